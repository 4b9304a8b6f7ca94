/*
 * Lets the user choose a deposit amount, either by tapping preset amounts in a grid or by typing
 * into a currency field, and passes each change to a fragment-scoped DepositViewModel. The
 * fragment observes that view model's one-shot events to show progress, error, instant-deposit
 * dialogs, field errors and the total amount. When validation produces limits, it hands the amount
 * and limits to the AchAdkViewModel shared with the parent fragment, which confirms the deposit.
 * onCreate must obtain both view models before onViewCreated wires the views and observers, and
 * onDestroyView tears the dialogs down.
 */
package app.deposit.achadk

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.valvivo.alvenix.App
import com.valvivo.alvenix.camarero.R
import com.valvivo.alvenix.view.currencyfield.CurrencyField
import app.ui.base.BaseFragment
import app.ui.common.EventObserver
import app.deposit.DepositDetails
import app.deposit.DepositLimits
import app.deposit.DepositMethodType
import app.deposit.ConfirmationLimits
import app.deposit.AchConfirmationLimits
import app.deposit.methods.BetAmountAdapter
import app.deposit.methods.achadk.AchAdkViewModel
import app.databinding.DepositLimitsBindingBase
import app.config.CurrencyFormatter
import app.config.FormatsKt.isZero
import app.validation.MessageProvider
import app.validation.ValidationResult
import app.ui.ext.UiExtensionsKt.clearFocusAndHideKeyboard
import app.ui.ext.inflateBindingWithInflater
import app.ui.ext.UiExtensionsKt.requireSerializable
import app.ui.ext.UiExtensionsKt.setHtmlText
import app.ui.ext.UiExtensionsKt.setupHideKeyboardOnFocus
import app.ui.ext.UiExtensionsKt.setupToolbar
import java.math.BigDecimal
import javax.inject.Inject

class AchAdkDepositAmountFragment : BaseFragment() {

    /**
     * Scoped to the parent fragment, so this instance is shared with it; it receives the final
     * amount and validation details.
     */
    private lateinit var achAdkVM: AchAdkViewModel
    /**
     * Scoped to this fragment; it holds the amount being edited, the presets and every event
     * observed below.
     */
    private lateinit var achAdkAmountVM: DepositViewModel

    @Inject
    lateinit var validationMessageSupplier: MessageProvider

    companion object {
        /**
         * The "details" key must match the one read with requireSerializable in onCreate, or
         * reading the argument fails there.
         */
        fun newInstance(details: DepositDetails) =
            AchAdkDepositAmountFragment().apply {
                arguments = bundleOf(
                    "details" to details,
                )
            }
    }


    /**
     * All three dialogs are created lazily on first use and then reused; onDestroyView dismisses
     * them and resets them to null, so a recreated view builds fresh ones.
     */
    private var instantDepositDialog: AlertDialog? = null
    private var errorDialog: AlertDialog? = null
    private var progressDialog: ProgressDialog? = null
    private lateinit var gridAdapter: BetAmountAdapter


    private fun createProgressDialog() {
        progressDialog =
            ProgressDialog(requireContext())
                .apply {
                    setCancelable(false)
                    setMessage(App.translations.pleaseWait)
                    isIndeterminate = true
                }

    }


    /**
     * Each tapped preset is added to the current amount through addAmount rather than replacing
     * it. Grid items are cast to Int, so a tapped 50 becomes BigDecimal 50.
     */
    private fun setupAmountGrid() {
        gridAdapter = BetAmountAdapter(requireContext())
        requireView().findViewById<GridView>(R.id.gvDepositAmounts).run {
            adapter = gridAdapter
            onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                val selectedPreset =
                    (parent.getItemAtPosition(position) as Int).toBigDecimal()
                achAdkAmountVM.addAmount(selectedPreset)
            }
        }
        gridAdapter.setAmounts(achAdkAmountVM.presets)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view. EventObserver
     * handles each event once, while limits uses a plain observer so its latest value is
     * re-applied when the view is recreated.
     */
    private fun observeViewModel() {
        achAdkAmountVM.dialogAction.observe(viewLifecycleOwner,
            EventObserver { action ->
                renderState(action)
            })

        achAdkAmountVM.validationResult.observe(viewLifecycleOwner,
            EventObserver { result ->
                submitDeposit(result)
            })

        achAdkAmountVM.submitEnabled.observe(viewLifecycleOwner,
            EventObserver { enabled ->
                requireView().findViewById<MaterialButton>(R.id.btnContinue).isEnabled =
                    enabled
            })

        achAdkAmountVM.amountLimit.observe(viewLifecycleOwner,
            EventObserver { result ->
                showAmountError(result)
            })

        achAdkAmountVM.limits.observe(viewLifecycleOwner) { limits ->
            updateLimits(limits)
        }

        achAdkAmountVM.confirmationDialog.observe(viewLifecycleOwner, EventObserver {
            showInstantDepositConfirmation()
        })

        achAdkAmountVM.amountTotal.observe(viewLifecycleOwner,
            EventObserver { amount ->
                setAmountDisplay(amount)
            })
    }

    /**
     * Order matters: the amount and the limits are stored on the shared view model before
     * confirmDeposit, which runs on that state.
     */
    private fun submitDeposit(details: DepositLimits) {
        achAdkVM.setAmount(achAdkAmountVM.amount)
        achAdkVM.setValidationDetails(details)
        achAdkVM.confirmDeposit()
    }

    /**
     * Maps each AdkEvent to a dialog. Any event type not listed falls to the else branch and is
     * ignored.
     */
    private fun renderState(action: AdkEvent) = when (action) {
        is Dismissed -> {

            if (instantDepositDialog == null) {
                createInstantDepositDialog()
            }

            // Not null here, because it was created just above if it was missing.
            instantDepositDialog!!.show()
        }

        is ProgressShown -> {
            if (progressDialog == null) {
                createProgressDialog()
            }

            progressDialog!!.show()
        }

        is ProgressHidden -> {
            // hide() keeps the dialog instance so a later ProgressShown can show it again; it is
            // released only in onDestroyView.
            progressDialog?.hide()
        }

        is Failure -> {
            if (errorDialog == null) {
                createErrorDialog()
            }

            // Uses a generic network error text when the failure event carries no message.
            val message = action.message ?: App.translations.unexpectedNetworkError
            errorDialog!!.run {
                setMessage(message)
                show()
            }
        }

        else -> Unit
    }

    private fun updateLimits(confirmationLimits: ConfirmationLimits?) {
        val limitsGroup = requireView().findViewById<View>(R.id.limitsGroup)
        // The limits block is shown only for AchConfirmationLimits; any other ConfirmationLimits
        // type, or none (ADK), hides it.
        limitsGroup.isGone = confirmationLimits !is AchConfirmationLimits

        if (confirmationLimits is AchConfirmationLimits) {
            requireView().findViewById<TextView>(R.id.tvTransferLimit).text =
                CurrencyFormatter.formatAmount(confirmationLimits.personalLimit)

            requireView().findViewById<TextView>(R.id.tvPendingDeposits).text =
                CurrencyFormatter.formatAmount(confirmationLimits.onHold)

            requireView().findViewById<TextView>(R.id.tvMaximumInstant).text =
                CurrencyFormatter.formatAmount(confirmationLimits.available)
        }
    }

    /**
     * Only Invalid produces a message; every other result passes null to setError.
     */
    private fun showAmountError(result: ValidationResult) {
        val errorMessage = when (result) {
            is ValidationResult.Invalid -> {
                // "Value" is passed as the field name used when building the message.
                validationMessageSupplier.getMessage(
                    result.failReason, "Value", App.translations
                )
            }

            else -> null
        }

        requireView().findViewById<CurrencyField>(R.id.currencyFieldDepositAmount)
            .setError(errorMessage)
    }

    /**
     * A zero total clears the field instead of showing 0. Other values are written with the flags
     * given.
     */
    private fun setAmountDisplay(amount: BigDecimal) {
        if (isZero(amount)) {
            requireView().findViewById<CurrencyField>(R.id.currencyFieldDepositAmount)
                .clear(null)
        } else {
            requireView().findViewById<CurrencyField>(R.id.currencyFieldDepositAmount)
                .setValue(amount, false, true)
        }
    }

    /**
     * Builds a new dialog on each event. Continue re-runs validateDeposit, while the negative
     * button only closes the dialog so the user can change the amount.
     */
    private fun showInstantDepositConfirmation() {
        AlertDialog.Builder(requireContext())
            .setPositiveButton(App.translations.continueAnyway) { dialog, _ ->
                dialog.dismiss()
                achAdkAmountVM.validateDeposit()
            }
            .setTitle(App.translations.instantDepositTitle)
            .setMessage(App.translations.instantDepositInfo)
            .setNegativeButton(App.translations.changeAmount) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs this fragment to be hosted inside a parent fragment, otherwise the !! throws. The
        // parent's view model store provides the shared instance.
        achAdkVM = ViewModelProvider(parentFragment!!, viewModelFactory).get(
            AchAdkViewModel::class.java
        )

        achAdkAmountVM = ViewModelProvider(this, viewModelFactory).get(
            DepositViewModel::class.java
        )

        val details =
            requireSerializable<DepositDetails>(requireNotNull(arguments), "details")
        achAdkAmountVM.setDetails(details)
        // The type is copied from the parent's view model after the details are set, so both view
        // models agree on ACH or ADK.
        achAdkAmountVM.type = achAdkVM.type
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through a data binding so the layout can read translations directly.
        val binding: DepositLimitsBindingBase =
            inflateBindingWithInflater(
                R.layout.fragment_ach_adk_deposit_amount,
                inflater,
                container
            )

        //set shared translations object as view binding variable
        binding.setTranslations(App.translations)

        return binding.root
    }

    /**
     * Dialogs hold the view's context, so they are dismissed and released here. The grid adapter
     * is detached before the view is destroyed.
     */
    override fun onDestroyView() {
        instantDepositDialog?.dismiss()
        instantDepositDialog = null

        errorDialog?.dismiss()
        errorDialog = null

        progressDialog?.dismiss()
        progressDialog = null

        requireView().findViewById<GridView>(R.id.gvDepositAmounts).adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header text depends on whether the shared type is ACH. Any other type gets the ADK
        // text.
        setHtmlText(requireView().findViewById<TextView>(R.id.tvDepositInfo),
            if (DepositMethodType.ACH == achAdkVM.type) App.translations.bankPaymentHeaderInfo
            else App.translations.adkPaymentHeaderInfo
        )

        setupToolbar(this,
            requireView().findViewById<Toolbar>(R.id.toolbar),
            App.translations.depositAmount
        )
        // Views are configured before observeViewModel, so events delivered on subscription find
        // the grid, field and button ready.
        setupAmountGrid()
        setupCurrencyField()
        setupContinueButton()
        observeViewModel()
    }

    private fun setupCurrencyField() {
        requireView().findViewById<CurrencyField>(R.id.currencyFieldDepositAmount).run {
            setupHideKeyboardOnFocus(this)
            val listener = object : CurrencyField.OnValueChangeListener {
                // The Double is converted through its string form, so 12.5 becomes exactly 12.5
                // rather than the long binary expansion that BigDecimal(Double) would give.
                override fun onValueChange(text: String, unMaskedValue: Double) {
                    achAdkAmountVM.setAmount(BigDecimal(unMaskedValue.toString()))
                }
            }

            setListener(listener)
        }
    }

    private fun setupContinueButton() {
        requireView().findViewById<MaterialButton>(R.id.btnContinue).setOnClickListener {
            // Clears focus and hides the keyboard before submit, so the amount is submitted once
            // the user has finished editing.
            activity?.let { clearFocusAndHideKeyboard(it) }
            achAdkAmountVM.submit()
        }
    }

    /**
     * Shown on a Dismissed event. Continue calls submit again, and the negative button only closes
     * the dialog.
     */
    private fun createInstantDepositDialog() {
        instantDepositDialog = AlertDialog.Builder(requireContext())
            .setPositiveButton(App.translations.continueAnyway) { dialog, _ ->
                dialog.dismiss()
                achAdkAmountVM.submit()
            }
            .setTitle(App.translations.instantDepositTitle)
            .setMessage(App.translations.instantAdkDepositInfo)
            .setNegativeButton(App.translations.changeAmount) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
    }

    /**
     * A plain OK dialog whose message is set each time a Failure event arrives.
     */
    private fun createErrorDialog() {
        errorDialog =
            AlertDialog.Builder(requireContext())
                .setPositiveButton(App.translations.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
    }
}
