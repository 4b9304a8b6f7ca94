/*
 * Collects a card deposit amount, shows its fee and total, and hands the user on to a card payment
 * web view. The `BasicDeposit` arrives as a serialized fragment argument and is pushed into
 * `CardAmountViewModel` once the views are wired. User input flows into the view model: typed
 * amount, quick-amount taps, the terms checkbox and the continue button. The view model's state
 * and one-shot events flow back to redraw the fee, total and validation error, fill the amount
 * field, or show an error dialog or navigate.
 */
package app.deposit.card.amount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.valvivo.alvenix.App
import com.valvivo.alvenix.camarero.R
import com.valvivo.alvenix.view.currencyfield.CurrencyField
import app.config.CurrencyFormatter
import app.config.EitherKt.fold
import app.databinding.AbstractCurrencyBinding
import app.deposit.BasicDeposit
import app.deposit.card.webview.CardDepositFragment
import app.deposit.methods.BetAmountAdapter
import app.banking.accounts.PaymentFee
import app.errors.ErrorCodeException
import app.payment.card.CardPaymentDetails
import app.ui.base.BaseFragment
import app.ui.common.EventObserver
import app.ui.ext.inflateBindingWithInflater
import app.ui.ext.UiExtensionsKt.requireSerializable
import app.ui.ext.UiExtensionsKt.setHtmlText
import app.ui.ext.UiExtensionsKt.setupHideKeyboardOnFocus
import app.ui.ext.UiExtensionsKt.setupToolbar
import app.ui.ext.UiExtensionsKt.clearFocusAndHideKeyboard
import app.validation.MessageProvider
import app.validation.ValidationResult
import java.math.BigDecimal
import javax.inject.Inject
import android.widget.Button
import android.widget.CheckBox
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

class CardAmountFragment : BaseFragment() {

    /**
     * Field-injected; used only to turn an `Invalid` amount validation into the text shown on the
     * amount field.
     */
    @Inject
    lateinit var validationFailMessageSupplier: MessageProvider
    lateinit var cardAmountViewModel: CardAmountViewModel
    private lateinit var cardDeposit: BasicDeposit
    private lateinit var incrementAmountsAdapter: BetAmountAdapter

    // The views of fragment_card_amount (in place of kotlinx.android.synthetic).
    private val tvDepositInfo get() = requireView().findViewById<TextView>(R.id.tvDepositInfo)
    private val toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)
    private val btnContinue get() = requireView().findViewById<Button>(R.id.btnContinue)
    private val gvIncrementAmounts get() = requireView().findViewById<GridView>(R.id.gvIncrementAmounts)
    private val currencyFieldDepositAmount get() = requireView().findViewById<CurrencyField>(R.id.currencyFieldDepositAmount)
    private val chbTerms get() = requireView().findViewById<CheckBox>(R.id.chbTerms)
    private val tvTerms get() = requireView().findViewById<TextView>(R.id.tvTerms)
    private val tvFeesLabel get() = requireView().findViewById<TextView>(R.id.tvFeesLabel)
    private val tvFee get() = requireView().findViewById<TextView>(R.id.tvFee)
    private val tvTotal get() = requireView().findViewById<TextView>(R.id.tvTotal)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardAmountViewModel = ViewModelProviders.of(this, viewModelFactory).get(CardAmountViewModel::class.java)
        // Fails fast with an exception when the fragment was built without `newInstance`, since
        // the deposit argument is then absent.
        cardDeposit = requireNotNull(arguments?.let { requireSerializable<BasicDeposit>(it, CARD_DEPOSIT_KEY) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBindingWithInflater<AbstractCurrencyBinding>(R.layout.fragment_card_amount, inflater, container)
        .apply { setTranslations(App.translations) }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHtmlText(tvDepositInfo, App.translations.cardPaymentHeader)
        setupToolbar(this, toolbar, App.translations.cardDebit)
        setupIncrementAmounts()
        setupAmountField()
        setupTerms()
        showFees(cardDeposit.fee)

        btnContinue.setOnClickListener {
            activity?.let { clearFocusAndHideKeyboard(it) }
            cardAmountViewModel.processDeposit()
        }

        // Runs only after every listener above is attached, so input handlers exist before the
        // view model starts working with this deposit.
        cardAmountViewModel.setCardDeposit(cardDeposit)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(cardAmountViewModel) {
            // These are registered in `onActivityCreated`, which runs after `onViewCreated`, using
            // the view lifecycle so updates stop once the view is destroyed.
            amountState.observe(viewLifecycleOwner) { updateViewState(it) }
            quickAmounts.observe(viewLifecycleOwner, EventObserver { updateIncrementAmounts(it) })
            depositAmountEvent.observe(viewLifecycleOwner, EventObserver { setAmountInField(it) })
            processDepositEvent.observe(viewLifecycleOwner, EventObserver {
                // A failed deposit attempt goes to the error dialog; a successful one carries the
                // `CardPaymentDetails` used for navigation.
                fold(it, ::showErrorDialog, ::navigateToCardPaymentView)
            })
        }
    }

    private fun setupIncrementAmounts() {
        incrementAmountsAdapter = BetAmountAdapter(requireContext())
        gvIncrementAmounts.apply {
            adapter = incrementAmountsAdapter
            onItemClickListener = incrementItemClickListener
        }
    }

    private fun setupAmountField() {
        currencyFieldDepositAmount.apply {
            setupHideKeyboardOnFocus(this)
            setListener(object : CurrencyField.Listener {
                override fun onValueChanged(text: String, value: Double) {
                    // Going through the Double's string keeps its short decimal form: 0.1 becomes
                    // exactly 0.1, whereas `BigDecimal(0.1)` would hold the long binary expansion.
                    cardAmountViewModel.setDepositAmount(BigDecimal(value.toString()))
                }
            })
        }
    }

    private fun setupTerms() {
        // Acceptance lives in the view model; the continue button's enabled state comes back
        // through `amountState`.
        chbTerms.setOnCheckedChangeListener { _, isChecked ->
            cardAmountViewModel.setTermsAccepted(isChecked)
        }
        tvTerms.apply {
            setHtmlText(this, cardAmountViewModel.termsUrl)
            // Tapping the terms text toggles the fragment's checkbox
            setOnClickListener {
                // Setting `isChecked` to a new value fires the checkbox listener above, so text
                // taps reach the view model too.
                this@CardAmountFragment.chbTerms.isChecked = !this@CardAmountFragment.chbTerms.isChecked
            }
        }
    }

    private fun showErrorDialog(error: Throwable) {
        alertDialog.apply {
            // Only an `ErrorCodeException` message is shown. Any other throwable, or a null
            // message, falls back to the generic network error text.
            setMessage((error as? ErrorCodeException)?.message
                ?: App.translations.unexpectedNetworkError)
        }.show()
    }

    private fun navigateToCardPaymentView(cardPayment: CardPaymentDetails) {
        pushFragmentDefaultTransitions(
            R.id.fragmentContainer, CardDepositFragment.newInstance(cardPayment.url), true, null
        )
    }

    /**
     * Initialised at construction, before `onViewCreated` attaches it. The cast assumes the
     * adapter's items are `Int`s and throws otherwise.
     */
    private val incrementItemClickListener = AdapterView.OnItemClickListener { adapterView, _, position, _ ->
        cardAmountViewModel.addQuickAmount(adapterView.getItemAtPosition(position) as Int)
    }

    private fun showFees(fee: PaymentFee) {
        val hint = fee.describe()
        // With a description the plural label gets it in parentheses, as in "Fees (hint)".
        // Otherwise the singular fee label is used alone.
        tvFeesLabel.text = if (hint != null) "${App.translations.fees} ($hint)" else App.translations.fee
    }

    private fun setAmountInField(amount: BigDecimal) {
        currencyFieldDepositAmount.setAmount(amount, false, true)
    }

    private fun updateIncrementAmounts(amounts: List<Int>) {
        incrementAmountsAdapter.setAmounts(amounts)
    }

    /**
     * Applies one full state snapshot each time, so every field is rewritten on every emission
     * rather than only the changed parts.
     */
    private fun updateViewState(state: CardAmountState) = with(state) {
        tvFee.text = CurrencyFormatter.formatAmount(fee)
        tvTotal.text = CurrencyFormatter.formatAmount(total)
        currencyFieldDepositAmount.setError(
            when (amountValidation) {
                is ValidationResult.Invalid -> validationFailMessageSupplier.getMessage(
                    (amountValidation as ValidationResult.Invalid).failReason,
                    "Value", App.translations
                )
                else -> null
            }
        )
        btnContinue.isEnabled = continueBtnEnabled
        if (showLoader) progressDialog.show() else progressDialog.hide()
    }

    companion object {
        private const val CARD_DEPOSIT_KEY = "card_deposit_key"

        fun newInstance(
            cardDeposit: BasicDeposit
        ): CardAmountFragment = CardAmountFragment().apply {
            // `BasicDeposit` is stored as a Serializable, which `onCreate` reads back under the
            // same key.
            arguments = bundleOf(CARD_DEPOSIT_KEY to cardDeposit)
        }
    }
}
