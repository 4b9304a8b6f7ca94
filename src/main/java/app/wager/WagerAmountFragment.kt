/*
 * Lets the user enter a bet amount and shows the resulting total cost, either by typing into a
 * currency field or by tapping a preset in a three-column grid. Both inputs pass the amount to the
 * fragment-scoped wagerAmountVM, whose summaryState drives applyWagerState to switch the action
 * button, the cost text and its progress bar, and the field's error text. The shared
 * wagerActivityVM receives bet clicks and can send a one-shot reset. onViewCreated builds the grid
 * and the field listener before observing, and onResume attaches that listener while onPause
 * releases the field.
 */
package app.wager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.confirm.WagerBaseFragment
import app.config.CurrencyFormatter
import app.config.LoadState
import app.databinding.WagerBinding
import app.racing.model.AmountRange
import app.racing.model.WagerDetails
import app.racing.model.WagerSummary
import app.ui.common.EventObserver
import app.ui.ext.UiExtensionsKt
import app.ui.ext.inflateBindingWithInflater
import com.valvivo.alvenix.App
import com.valvivo.alvenix.camarero.R
import com.valvivo.alvenix.screen.wager.WagerActionButton
import com.valvivo.alvenix.view.currencyfield.CurrencyField
import java.math.BigDecimal
import java.util.Locale

/**
 * User bet amount input.
 */
class WagerAmountFragment : WagerBaseFragment() {

    private lateinit var wagerAmountVM: WagerSummaryViewModel
    private lateinit var amountsAdapter: BetAmountAdapter
    private lateinit var currencyFieldListener: CurrencyField.Listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment through the base class's viewModelFactory, so the amount state
        // survives configuration changes but is not shared with other fragments.
        wagerAmountVM = ViewModelProviders.of(this, viewModelFactory)[WagerSummaryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBindingWithInflater<WagerBinding>(R.layout.fragment_wager_amount, inflater, container)
        .apply { translations = App.translations }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ConstraintLayout>(R.id.betAmountContainer)!!.run {
            // Returning true consumes the touch, so a tap on empty space only dismisses the
            // keyboard and clears focus.
            setOnTouchListener { _, _ ->
                activity?.let { UiExtensionsKt.clearFocusAndHideKeyboard(it) }
                true
            }
        }

        // The order matters: the grid and currencyFieldListener must exist before the observers
        // below can deliver data, and onResume relies on the listener already being set.
        setupAmountsGrid()
        createCurrencyListener()
        setupBetButton()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Detaching the adapter before super lets the old RecyclerView be collected, because
        // amountsAdapter outlives the view as a field and is rebuilt on the next onViewCreated.
        view?.findViewById<RecyclerView>(R.id.rvDefaultAmounts)!!.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        view?.findViewById<CurrencyField>(R.id.currencyFieldBetAmount)!!.release()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Paired with release() in onPause, so amount changes reach the view model only while the
        // fragment is resumed.
        view?.findViewById<CurrencyField>(R.id.currencyFieldBetAmount)!!.setListener(currencyFieldListener)
    }

    private fun applyWagerState(ticket: LoadState<WagerDetails>) {

        when (ticket) {
            is LoadState.Error -> {
                showBetError(ticket.throwable)
                // Error returns early, so the range error written by showBetError is not cleared
                // by clearAmountError below.
                return
            }

            is LoadState.Success -> {
                view?.findViewById<WagerActionButton>(R.id.btnAction)!!.also {
                    it.setState(WagerActionButton.State.ENABLED)
                }
                setTotalBetCost(ticket.data)
            }

            // LOADING and IDLE are single instances matched by equality, and the cast only makes
            // them comparable to the subject's type. Loading puts the button into progress and
            // swaps the cost text for the spinner.
            LoadState.Loading.LOADING as Any -> {
                view?.findViewById<WagerActionButton>(R.id.btnAction)!!.also {
                    it.setState(WagerActionButton.State.PROGRESS)
                }
                showTotalBetCostLoading()
            }

            LoadState.Idle.IDLE as Any -> {
                resetBetControls()
                // Idle resets every control, including the field, and skips the error clearing
                // below because reset already does it.
                return
            }
        }

        // Reached only after Success or Loading, so a stale range error disappears once a new
        // amount is accepted.
        clearAmountError()
    }

    private fun showBetError(throwable: Throwable) {
        view?.findViewById<WagerActionButton>(R.id.btnAction)!!.also {
            it.setState(WagerActionButton.State.DISABLED)
        }
        setTotalBetCost(null)
        // Any throwable disables betting and shows "-", but only an AmountRange also writes an
        // error into the field.
        showAmountRangeError(throwable)
    }

    private fun showDefaultAmounts(summary: WagerSummary) {

        // With a null betType the grid keeps its previous presets.
        summary.betType?.let {
            amountsAdapter.items = it.baseAmounts

            // Scrolls to the start so a new preset list is not shown from an old scroll offset.
            view?.findViewById<RecyclerView>(R.id.rvDefaultAmounts)!!.scrollToPosition(0)
        }
    }

    private fun showAmountRangeError(throwable: Throwable) {
        if (throwable is AmountRange) {
            // For example, a range of 1 to 100 appends both bounds, each formatted by
            // CurrencyFormatter and joined by a dash, after the translated message.
            view?.findViewById<CurrencyField>(R.id.currencyFieldBetAmount)!!.error =
                App.translations.amountMustBetween + " ${CurrencyFormatter.formatAmount(throwable.min)}-${CurrencyFormatter.formatAmount(throwable.max)}"
        }
    }

    private fun showTotalBetCostLoading() {

        view?.findViewById<TextView>(R.id.tvTotalBetCost)!!.also {
            // Loading state: hides the cost text and shows the spinner. setTotalBetCost does the
            // opposite.
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
            }
        }

        view?.findViewById<ProgressBar>(R.id.pbTotalBetCost)!!.also {
            if (it.visibility == View.GONE) {
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun setTotalBetCost(ticket: WagerDetails?) {

        view?.findViewById<TextView>(R.id.tvTotalBetCost)!!.also {
            if (it.visibility == View.GONE) {
                it.visibility = View.VISIBLE
            }
        }

        view?.findViewById<TextView>(R.id.tvTotalBetCost)!!.text =
            ticket?.cost?.let { CurrencyFormatter.formatAmount(it) } ?: "-"


        view?.findViewById<ProgressBar>(R.id.pbTotalBetCost)!!.also {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
            }
        }
    }

    private fun resetBetControls() {
        view?.findViewById<WagerActionButton>(R.id.btnAction)!!.also {
            it.setState(WagerActionButton.State.DISABLED)
        }
        setTotalBetCost(null)
        clearAmountError()
        // Passing false to reset clears the typed amount. This is the same reset used for the Idle
        // state and for clearAmountEvent.
        view?.findViewById<CurrencyField>(R.id.currencyFieldBetAmount)!!.reset(false)
    }

    private fun clearAmountError() {
        view?.findViewById<CurrencyField>(R.id.currencyFieldBetAmount)!!.error = null
    }

    private fun setupBetButton() {
        view?.findViewById<WagerActionButton>(R.id.btnAction)!!.also {
            // The label is upper-cased with the device locale.
            it.setText(App.translations.betNow.toUpperCase(Locale.getDefault()))
        }

        // Clicks go to the shared wagerViewModel, not wagerAmountVM, which asks for the confirmation
        // first; the button stays disabled until a Success state arrives.
        view?.findViewById<WagerActionButton>(R.id.btnAction)!!.setOnClickListener {
            wagerActivityVM.onPlaceBetClicked()
        }

        // Starts disabled, and only a Success state enables it.
        view?.findViewById<WagerActionButton>(R.id.btnAction)!!.also {
            it.setState(WagerActionButton.State.DISABLED)
        }
    }

    private fun createCurrencyListener() {

        currencyFieldListener = object : CurrencyField.Listener {
            override fun onValueChanged(amount: String, value: Double) {
                // The field reports a Double; valueOf takes its decimal form (2.3, not the binary
                // 2.29999999999999982236431605997495353221893310546875).
                wagerAmountVM.submitAmount(BigDecimal.valueOf(value))
            }
        }
    }

    private fun observeViewModel() {

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not duplicated when onViewCreated runs again.
        wagerAmountVM.wagerDataSource.summaryLiveData.observe(viewLifecycleOwner, Observer {
            showDefaultAmounts(it)
        })

        wagerAmountVM.summaryState.observe(viewLifecycleOwner, Observer {
            applyWagerState(it)
        })

        wagerAmountVM.amountText.observe(viewLifecycleOwner, Observer {

            view?.findViewById<TextView>(R.id.tvTotalBets)!!.text = it
        })

        wagerAmountVM.wagerDataSource.errors.observe(viewLifecycleOwner, Observer { e ->
            showBetError(e)
        })

        // EventObserver handles each reset request once, so it is not replayed when the view is
        // recreated.
        wagerActivityVM.clearAmountEvent.observe(viewLifecycleOwner, EventObserver {
            resetBetControls()
        })
    }

    private fun setupAmountsGrid() {
        amountsAdapter = BetAmountAdapter { amount ->
            activity?.let { UiExtensionsKt.clearFocusAndHideKeyboard(it) }
            // The preset goes straight to the view model. setAmount then updates the field for
            // display, flagged as not from the user, and hides the keyboard.
            wagerAmountVM.submitAmount(amount)

            view?.findViewById<CurrencyField>(R.id.currencyFieldBetAmount)!!.let {
                it.setAmount(amount, isFromUser = false, isHideKeyboard = true)
            }
        }

        view?.findViewById<RecyclerView>(R.id.rvDefaultAmounts)!!.apply {
            // The presets are laid out three per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = amountsAdapter
        }
    }
}
