/*
 * Shows the saved bank accounts for either a deposit or a withdrawal flow and hands the chosen
 * account to that flow. The factory methods put the title, operation type and method type into the
 * arguments. onCreate reads them into BankAccountViewModel and attaches exactly one flow view
 * model, scoped to the parent fragment. onViewCreated builds the views and then observes the view
 * models. Tapping an account asks for its number before the flow starts, while adding and editing
 * go through BankAccountActivity, whose results come back in onActivityResult.
 */
package app.bankaccount.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.banking.accounts.BankAccount
import app.banking.accounts.ConfirmBankAccount
import app.banking.accounts.NoDataException
import app.banking.accounts.TransferType
import app.banking.accounts.TransferType.DEPOSIT
import app.banking.accounts.TransferType.WITHDRAWAL
import app.banking.accounts.BankAccountDetailsKt
import app.config.LoadState
import app.config.LoadState.Error
import app.config.LoadState.Success
import app.databinding.BaseStateRecyclerBinding
import app.deposit.AchConfirmationLimits
import app.deposit.AdkConfirmationLimits
import app.deposit.AchAdkAccountsDeposit
import app.deposit.ConfirmationLimits
import app.deposit.DepositDetails
import app.deposit.DepositMethodType
import app.deposit.methods.achadk.AchAdkViewModel
import app.errors.ErrorCodeException
import app.ui.BottomSheetMenuDialog
import app.ui.BottomSheetMenuItem
import app.ui.base.BaseFragment
import app.ui.common.EventObserver
import app.ui.ext.BindingExtensionsKt.inflateBindingWithInflater
import app.ui.ext.UiExtensionsKt.requireSerializableExtra
import app.validation.MessageProvider
import app.withdrawal.WithdrawalType
import app.withdrawal2.WithdrawalViewModel
import com.valvivo.alvenix.App
import com.valvivo.alvenix.camarero.R
import com.valvivo.alvenix.screen.main.payment.bankaccount.BankAccountActivity
import com.valvivo.alvenix.view.StateContainer.ContainerState.DATA
import com.valvivo.alvenix.view.StateContainer.ContainerState.EMPTY
import com.valvivo.alvenix.view.StateContainer.ContainerState.ERROR
import com.valvivo.alvenix.view.StateContainer.ContainerState.LOADING
import javax.inject.Inject
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.valvivo.alvenix.view.StateContainer

/**
 * Argument keys shared by the factory methods and onCreate, so both sides must use the same
 * strings.
 */
private const val TITLE_KEY = "title"
private const val OPERATION_TYPE_KEY = "operation_type"
private const val DEPOSIT_TYPE_KEY = "deposit_method_type"
private const val WITHDRAW_TYPE_KEY = "withdraw_method_type"
private const val HELP_MIN_AMOUNT_KEY = "help_min_amount"

class BankAccountListFragment : BaseFragment() {

    /**
     * Passed to every AccountConfirmationDialog, so it must be injected before any account is
     * tapped.
     */
    @Inject
    lateinit var validationFailMessageSupplier: MessageProvider

    /**
     * Holds the operation type, payment or withdrawal type and request code read in onCreate, plus
     * the confirm and delete actions observed in observeViewModels.
     */
    private lateinit var bankAccountListVM: BankAccountViewModel
    private lateinit var bankAccountListAdapter: BankAccountAdapter
    private lateinit var bottomMenuEditButton: BottomSheetMenuItem
    private lateinit var bottomMenuDeleteButton: BottomSheetMenuItem
    /**
     * onCreate sets only one of these two, depending on the operation type. The other stays null,
     * so every safe call on it does nothing.
     */
    private var withdrawalViewModel: WithdrawalViewModel? = null
    private var depositViewModel: AchAdkViewModel? = null

    private var confirmDialog: AlertDialog? = null
    // The views of fragment_bank_account_list (kotlinx.android.synthetic can't run in this build).
    private val rvBankAccounts: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvBankAccounts)!!
    private val toolbar: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
    private val bankAccountsContainer: StateContainer get() = requireView().findViewById<StateContainer>(R.id.bankAccountsContainer)!!
    /**
     * The confirmation dialog for the account tapped last. handleDepositState turns its input off
     * and on and dismisses it.
     */
    private var loadingDialog: AccountConfirmationDialog? = null

    companion object Factory {
        /**
         * The method type is stored by enum name and read back with valueOf in onCreate.
         */
        fun newDepositInstance(
            title: String,
            type: DepositMethodType,
            helpMinAmount: Int?
        ): BankAccountListFragment =
            BankAccountListFragment().apply {
                arguments = bundleOf(
                    DEPOSIT_TYPE_KEY to type.name,
                    TITLE_KEY to title,
                    OPERATION_TYPE_KEY to TransferType.DEPOSIT.name,
                    HELP_MIN_AMOUNT_KEY to helpMinAmount
                )
            }

        /**
         * Writes only the withdrawal type key. onCreate reads just the type key that matches the
         * operation type.
         */
        fun newWithdrawalInstance(
            title: String,
            type: WithdrawalType,
            helpMinAmount: Int?
        ): BankAccountListFragment =
            BankAccountListFragment().apply {
                arguments = bundleOf(
                    WITHDRAW_TYPE_KEY to type.name,
                    TITLE_KEY to title,
                    OPERATION_TYPE_KEY to TransferType.WITHDRAWAL.name,
                    HELP_MIN_AMOUNT_KEY to helpMinAmount
                )
            }
    }

    /**
     * The adapter's first callback opens the number confirmation dialog and its second opens the
     * edit and delete bottom sheet.
     */
    private fun setupRecyclerView() = with(rvBankAccounts) {
        bankAccountListAdapter = BankAccountAdapter(
            { account -> showAccountNumberDialog(account) },
            { account -> showBottomMenu(account) }
        )
        layoutManager = LinearLayoutManager(requireContext())
        addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        adapter = bankAccountListAdapter
    }

    private fun setupToolbar() {
        // Throws if the title argument is absent. Both factories always set it.
        toolbar.title = requireNotNull(arguments?.getString(TITLE_KEY))
        (requireActivity() as AppCompatActivity).apply {
            // The cast throws unless the host is an AppCompatActivity.
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Runs after BankAccountActivity returns request code 17. The new account is added to
     * whichever flow view model exists, and the flow goes on straight away with the number from
     * the result, without the confirmation dialog.
     */
    private fun onAccountOperationConfirmed(
        account: BankAccount,
        accountNumber: String,
        limits: ConfirmationLimits?
    ) {
        withdrawalViewModel?.addBankAccount(account)
        depositViewModel?.addAccount(account)
        when (bankAccountListVM.operationType) {
            // For example, a deposit builds DepositDetails from the returned number, the account's
            // routing number, the limits (null when neither limits extra was sent) and the account
            // id.
            DEPOSIT -> {
                startDeposit(
                    account,
                    DepositDetails(accountNumber, account.routingNumber, limits, account.id, null, null, null)
                )
            }
            WITHDRAWAL -> {
                startWithdrawal(account)
            }
        }
    }

    /**
     * An edit result from request code 18 only refreshes the flow's account list. No flow is
     * started.
     */
    private fun onAccountEdited(account: BankAccount) {
        withdrawalViewModel?.updateBankAccount(account)
        depositViewModel?.updateAccount(account)
    }

    /**
     * Receives the outcome of confirmBankAccount, which the confirmation dialog's listener
     * triggers.
     */
    private fun handleDepositState(state: LoadState<ConfirmBankAccount>) {
        when (state) {
            is Success<ConfirmBankAccount> -> {
                val confirmedAccount = state.data
                loadingDialog?.enableInput()
                loadingDialog?.dismiss()
                // Same hand-off as onAccountOperationConfirmed, except that the deposit limits
                // come from the confirmed account's achLimit.
                when (bankAccountListVM.operationType) {
                    DEPOSIT -> {
                        startDeposit(
                            confirmedAccount.account,
                            DepositDetails(confirmedAccount.number, confirmedAccount.account.routingNumber,
                                confirmedAccount.achLimit, confirmedAccount.account.id, null, null, null)
                        )
                    }
                    WITHDRAWAL -> {
                        startWithdrawal(confirmedAccount.account)
                    }
                }
            }
            is Error -> {
                // An ErrorCodeException shows its own message, a NoDataException shows the invalid
                // account number text, and any other error shows the generic network error.
                val message = when (val throwable = state.throwable) {
                    is ErrorCodeException -> {
                        (throwable as Throwable).message
                    }
                    is NoDataException -> {
                        App.translations.invalidAccountNumber
                    }
                    else -> {
                        App.translations.unexpectedNetworkError
                    }
                }
                // Input is turned back on, so the number can be corrected or the dialog left.
                loadingDialog?.enableInput()
                // The error alert opens on top of the confirmation dialog, which stays open.
                alertDialog.setMessage(message)
                alertDialog.show()
            }
            LoadState.Loading.LOADING as Any -> {
                // Input is blocked while the request runs, so the number can't be sent twice.
                loadingDialog?.disableInput()
            }
            LoadState.Idle.IDLE as Any -> {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Called from the deleteAction observer. A null account means the delete failed.
     */
    private fun onAccountSelected(account: BankAccount?) {
        if (account == null) {
            showDeletionFailed()
            return
        }
        // After deletion both flow view models drop the account.
        depositViewModel?.removeAccount(account)
        withdrawalViewModel?.removeBankAccount(account)
    }

    /**
     * Render the current state of the accounts list
     */
    private fun renderAccountList(deposit: AchAdkAccountsDeposit) {
        // With no accounts in the deposit flow, the add screen opens at once, after the list shows
        // as empty.
        if (deposit.bankAccounts.isEmpty()) {
            bankAccountsContainer.changeState(EMPTY)
            bankAccountListAdapter.setItems(emptyList())
            openBankAccountActivity()
        } else {
            bankAccountsContainer.changeState(DATA)
            bankAccountListAdapter.setItems(deposit.bankAccounts)
        }
    }

    /**
     * Drives the withdrawal list. Unlike renderAccountList, an empty list does not open the add
     * screen, and the Idle state also shows as empty.
     */
    private fun handleAccountsState(state: LoadState<List<BankAccount>>) {
        when(state) {
            is Success<List<BankAccount>> -> {
                val bankAccounts = state.data
                if (bankAccounts.isNotEmpty()) {
                    bankAccountsContainer.changeState(DATA)
                    bankAccountListAdapter.setItems(bankAccounts)
                } else {
                    bankAccountsContainer.changeState(EMPTY)
                }
            }
            is Error -> {
                bankAccountsContainer.changeState(ERROR)
            }
            LoadState.Loading.LOADING as Any -> {
                bankAccountsContainer.changeState(LOADING)
            }
            LoadState.Idle.IDLE as Any -> {
                bankAccountsContainer.changeState(EMPTY)
            }
        }
    }

    private fun setupDeposit(type: DepositMethodType) {
        // Only the deposit flow enables the options menu, so only it gets the add action.
        setHasOptionsMenu(true)
        // Throws unless this fragment is nested. Scoping to the parent shares the instance with
        // the parent's deposit screens.
        depositViewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory)[AchAdkViewModel::class.java]
        bankAccountListVM.paymentType = type
    }

    private fun setupWithdrawal(type: WithdrawalType) {
        withdrawalViewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory)[WithdrawalViewModel::class.java]
        bankAccountListVM.withdrawalType = type
    }

    private fun openBankAccountActivity() {
        // Request code 17 is matched in onActivityResult, which treats the returned account as
        // newly added.
        startActivityForResult(
            BankAccountActivity.createIntent(
                requireContext(),
                bankAccountListVM.paymentType,
                bankAccountListVM.withdrawalType,
                bankAccountListVM.requestCode
            ),
            17
        )
        // Called after the activity starts, so the new screen slides up.
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation)
    }

    private fun showAccountNumberDialog(account: BankAccount) {
        // Each tap builds a new dialog and replaces the reference. The confirmed number goes to
        // confirmBankAccount, and the result comes back through confirmAction.
        loadingDialog = AccountConfirmationDialog(requireContext(), validationFailMessageSupplier).apply {
            confirmListener = { bankAccountListVM.confirmBankAccount(account, it) }
        }
        loadingDialog?.showForAccount(account)
    }

    private fun confirmDelete(account: BankAccount) {
        // Accounts that can't be deleted get an error toast instead of a dialog. The dialog can't
        // be cancelled and is kept in confirmDialog so onDestroyView can dismiss it.
        if (account.isDeletable) {
            confirmDialog = AlertDialog.Builder(requireContext())
                .setMessage("${App.translations.areYouSureYouWantToDeleteAccount}: ${account.name}?")
                .setPositiveButton(App.translations.yes) { _, _ -> bankAccountListVM.deleteBankAccount(account)}
                .setNegativeButton(App.translations.no) { _, _ -> }
                .setCancelable(false)
                .create()
                .apply(AlertDialog::show)
        } else {
            showDeleteError()
        }
    }

    private fun showDeletionFailed() {
        Toast.makeText(requireContext(), App.translations.accountDeletionFailed, Toast.LENGTH_SHORT).show()
    }

    private fun showDeleteError() {
        Toast.makeText(context, App.translations.errorBankDelete, Toast.LENGTH_LONG).show()
    }

    private fun startEdit(account: BankAccount) {
        // Request code 18 returns the edited account to onAccountEdited. The account's details are
        // passed so the screen opens filled in.
        startActivityForResult(BankAccountActivity.createIntent(
            requireContext(),
            bankAccountListVM.paymentType,
            bankAccountListVM.withdrawalType,
            bankAccountListVM.requestCode,
            BankAccountDetailsKt.toDetails(account)),
            18
        )
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation)
    }

    private fun showBottomMenu(account: BankAccount) {
        BottomSheetMenuDialog().apply {
            // The delete item is offered only for deletable accounts. The account is passed as the
            // item payload and cast back in the callbacks from initBottomMenus.
            val menuItems =
                if (account.isDeletable) listOf(bottomMenuEditButton, bottomMenuDeleteButton)
                else listOf(bottomMenuEditButton)
            setItems(menuItems, account)
        }.show(childFragmentManager, "BANK_ACCOUNT_MENU_BOTTOM_SHEET_TAG")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result with data is handled here. Anything else, and any unknown request
        // code, goes to super.
        if (Activity.RESULT_OK == resultCode && data != null) {
            // Throws if the bank_account extra is missing or is not a BankAccount.
            val account: BankAccount = requireNotNull(requireSerializableExtra<java.io.Serializable>(data, "bank_account")) as BankAccount
            when (requestCode) {
                17 -> {
                    val accountNumber: String = requireNotNull(data.getStringExtra("account_number"))
                    // ach_limits is checked first, so it wins when both extras are present.
                    val limits: ConfirmationLimits? = when {
                        data.hasExtra("ach_limits") -> data.getSerializableExtra("ach_limits") as AchConfirmationLimits
                        data.hasExtra("adk_limits") -> data.getSerializableExtra("adk_limits") as AdkConfirmationLimits
                        else -> null
                    }
                    onAccountOperationConfirmed(account, accountNumber, limits)
                    return
                }
                18 -> {
                    onAccountEdited(account)
                    return
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bankAccountListVM = ViewModelProviders.of(this, viewModelFactory)[BankAccountViewModel::class.java]
        val arg = requireNotNull(arguments)
        // For example, newDepositInstance stored "DEPOSIT", which selects the DEPOSIT branch
        // below.
        bankAccountListVM.operationType = TransferType.valueOf(arg.getString(OPERATION_TYPE_KEY, ""))
        bankAccountListVM.requestCode = arg.getInt(HELP_MIN_AMOUNT_KEY)
        when (bankAccountListVM.operationType) {
            DEPOSIT -> {
                setupDeposit(DepositMethodType.valueOf(arg.getString(DEPOSIT_TYPE_KEY, "")))
            }
            WITHDRAWAL -> {
                setupWithdrawal(WithdrawalType.valueOf(arg.getString(WITHDRAW_TYPE_KEY, "")))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Called only when setHasOptionsMenu(true) was set, which is the deposit flow.
        menu.findItem(R.id.action_add).isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflateBindingWithInflater<BaseStateRecyclerBinding>(R.layout.fragment_bank_account_list, inflater, container)
            .apply {
                // The layout binds its texts from the app's translations.
                translations = App.translations
            }.root

    override fun onDestroyView() {
        // Dialogs and the adapter are released before the view goes away, since the view getters
        // fail after that.
        unregisterForContextMenu(rvBankAccounts)
        rvBankAccounts.adapter = null
        confirmDialog?.dismiss()
        confirmDialog = null
        loadingDialog?.dismiss()
        loadingDialog = null
        alertDialog.dismiss()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add -> {
                openBankAccountActivity()
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must exist before the observers deliver lists, and the
        // lateinit menu items must exist before showBottomMenu uses them.
        setupToolbar()
        setupRecyclerView()
        initBottomMenus()
        observeViewModels()
    }

    private fun startDeposit(account: BankAccount, details: DepositDetails) {
        depositViewModel?.startDeposit(account, details)
    }

    private fun startWithdrawal(account: BankAccount) {
        // withdrawalType is set in setupWithdrawal, and this is reached only in the withdrawal
        // flow.
        withdrawalViewModel?.selectBankAccount(account, bankAccountListVM.withdrawalType!!)
    }

    private fun initBottomMenus() {
        // The callback receives the payload from showBottomMenu, which is always a BankAccount.
        bottomMenuEditButton = BottomSheetMenuItem(App.translations.edit) { _, item ->
            startEdit(item as BankAccount)
        }

        bottomMenuDeleteButton = BottomSheetMenuItem(App.translations.delete, color = R.color.colorAccent) { _, item ->
            confirmDelete(item as BankAccount)
        }
    }

    private fun observeViewModels() {
        // EventObserver passes each confirm event on once.
        bankAccountListVM.confirmAction.observe(viewLifecycleOwner, EventObserver(::handleDepositState))
        // A failed delete posts a null account, which EventObserver would drop: it is passed on too.
        bankAccountListVM.deleteAction.observe(viewLifecycleOwner, { if (!it.handled) onAccountSelected(it.getContentIfNotHandled()) })
        // Only the active flow's view model is non-null, so just one list observer is registered.
        withdrawalViewModel?.bankAccounts?.observe(viewLifecycleOwner, ::handleAccountsState)
        depositViewModel?.depositState?.observe(viewLifecycleOwner, ::renderAccountList)
    }
}
