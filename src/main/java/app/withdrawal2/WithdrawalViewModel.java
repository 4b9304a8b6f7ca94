/*
 * Drives the withdrawal flow once a basic method is chosen. It remembers that method, starts
 * loading bank accounts from one of two services depending on the method's type, and publishes
 * each next step as a WithdrawalAction wrapped in ConsumableEvent. Bank accounts are held in one
 * LiveData as a LoadState, and add, update and remove rebuild that list only while it is in
 * Success. selectBankAccount and the CHK step read limits and funds details from the remembered
 * method, so selectBasicWithdrawalMethod must run before them.
 */
package app.withdrawal2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.repository.BettingApi;
import app.di.repository.WagerApi;
import app.config.LoadState;
import app.banking.accounts.BankAccount;
import app.withdrawal.BasicWithdrawalMethod;
import app.withdrawal.WithdrawalMethod;
import app.withdrawal.WithdrawalSummary;
import app.withdrawal.WithdrawalType;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static java.util.stream.Collectors.toList;

public final class WithdrawalViewModel extends BaseViewModel {

    /**
     * Supplies bank accounts for the RACH type.
     */
    public final BettingApi achPaymentService;
    /**
     * Supplies bank accounts for the RADK type.
     */
    public final WagerApi adkPaymentService;
    /**
     * Holds Loading, Success with the account list, or Error. It stays null until the first
     * loadBankAccounts call, and until then add, update and remove throw IllegalArgumentException.
     */
    public final MutableLiveData<LoadState<List<BankAccount>>> bankAccountsState = new MutableLiveData<>();
    /**
     * Carries the latest step for the UI: a link action, a chosen account, a summary or a reset.
     */
    public final MutableLiveData<ConsumableEvent<WithdrawalAction>> withdrawalState = new MutableLiveData<>();

    /**
     * Set by selectBasicWithdrawalMethod and null until then.
     */
    public WithdrawalMethod baseWithdrawal;

    public WithdrawalViewModel(BettingApi achPaymentService, WagerApi adkPaymentService) {
        this.achPaymentService = achPaymentService;
        this.adkPaymentService = adkPaymentService;
    }

    public LiveData<LoadState<List<BankAccount>>> getBankAccounts() {
        return bankAccountsState;
    }

    public WithdrawalMethod getBaseWithdrawal() {
        return baseWithdrawal;
    }

    public LiveData<ConsumableEvent<WithdrawalAction>> getWithdrawalState() {
        return withdrawalState;
    }

    /**
     * Stores the method before dispatching, so the CHK branch of updateWithdrawalState can read it
     * through getBaseWithdrawal.
     */
    public void selectBasicWithdrawalMethod(BasicWithdrawalMethod basicWithdrawalMethod) {
        setBaseWithdrawal(basicWithdrawalMethod);
        updateWithdrawalState(basicWithdrawalMethod);
    }

    /**
     * Copies the entries into a new list, appends the account and posts the result. When the state
     * is Loading or Error the account is dropped, and nothing prevents a duplicate entry.
     */
    public void addBankAccount(BankAccount account) {
        LoadState<List<BankAccount>> currentValue = bankAccountsState.getValue();
        if (currentValue == null) throw new IllegalArgumentException("Current value can not be null");
        LoadState.Success<List<BankAccount>> value = currentValue instanceof LoadState.Success
                ? (LoadState.Success<List<BankAccount>>) currentValue : null;
        List<BankAccount> accounts = value != null ? value.getData() : null;
        if (accounts != null) {
            List<BankAccount> updatedAccounts = new ArrayList<>();
            updatedAccounts.addAll(accounts);
            updatedAccounts.add(account);
            bankAccountsState.postValue(new LoadState.Success<>(updatedAccounts));
        }
    }

    /**
     * Replaces each entry whose id equals the given account's id and keeps the order. With ids 1,
     * 2, 3 and an account with id 2, the result is 1, the new 2, then 3. If no id matches, the
     * same entries are posted again.
     */
    public void updateBankAccount(BankAccount account) {
        LoadState<List<BankAccount>> currentValue = bankAccountsState.getValue();
        if (currentValue == null) throw new IllegalArgumentException("Current value can not be null");
        LoadState.Success<List<BankAccount>> value = currentValue instanceof LoadState.Success
                ? (LoadState.Success<List<BankAccount>>) currentValue : null;
        List<BankAccount> accounts = value != null ? value.getData() : null;
        if (accounts != null) {
            bankAccountsState.postValue(new LoadState.Success<>(
                    accounts.stream().map((it) -> it.getId() == account.getId() ? account : it).collect(toList())));
        }
    }

    /**
     * Keeps only entries whose id differs, so removing id 2 from 1, 2, 3 posts 1, 3. It does
     * nothing unless the state is Success.
     */
    public void removeBankAccount(BankAccount account) {
        LoadState<List<BankAccount>> currentValue = bankAccountsState.getValue();
        if (currentValue == null) throw new IllegalArgumentException("Current value can not be null");
        LoadState.Success<List<BankAccount>> value = currentValue instanceof LoadState.Success
                ? (LoadState.Success<List<BankAccount>>) currentValue : null;
        List<BankAccount> accounts = value != null ? value.getData() : null;
        if (accounts != null) {
            bankAccountsState.postValue(new LoadState.Success<>(
                    accounts.stream().filter((it) -> it.getId() != account.getId()).collect(toList())));
        }
    }

    /**
     * Builds the action from the account plus the remembered method's limits and funds details. A
     * null remembered method, or null limits or details, throws NullPointerException. Any type
     * other than RACH or RADK throws IllegalArgumentException, and in both cases nothing is
     * posted.
     */
    public void selectBankAccount(BankAccount bankAccount, WithdrawalType withdrawalMethodType) {
        WithdrawalAction action;
        switch (withdrawalMethodType) {
            case RACH:
                action = new WithdrawalAction.Ach(bankAccount, Objects.requireNonNull(getBaseWithdrawal().getLimits()),
                        Objects.requireNonNull(getBaseWithdrawal().getFundsDetails()));
                break;
            case RADK:
                action = new WithdrawalAction.Adk(bankAccount, Objects.requireNonNull(getBaseWithdrawal().getLimits()),
                        Objects.requireNonNull(getBaseWithdrawal().getFundsDetails()));
                break;
            default:
                throw new IllegalArgumentException("Unsupported withdrawal method type: " + withdrawalMethodType);
        }
        withdrawalState.postValue(new ConsumableEvent<>(action));
    }

    /**
     * Posts the finished withdrawal as a Summary step.
     */
    public void withdrawalSuccess(WithdrawalSummary withdrawalSummary) {
        withdrawalState.postValue(new ConsumableEvent<>(new WithdrawalAction.Summary(withdrawalSummary)));
    }

    public void resetWithdrawalState() {
        withdrawalState.postValue(new ConsumableEvent<>(WithdrawalAction.Reset.INSTANCE));
    }

    public void setBaseWithdrawal(WithdrawalMethod baseWithdrawal) {
        this.baseWithdrawal = baseWithdrawal;
    }

    /**
     * Chooses the next step from the method's type. RACH and RADK first start a bank-account load
     * from their own service, then post a link action with the method's name and its minimum
     * limit, or null when it has no limits. CHK loads nothing and uses the remembered method
     * rather than the argument.
     */
    public void updateWithdrawalState(BasicWithdrawalMethod basicWithdrawalMethod) {
        WithdrawalAction action;
        switch (basicWithdrawalMethod.getType()) {
            // RDL throws at once, before any load starts or any action is posted.
            case RDL:
                throw new IllegalArgumentException("Unsupported withdrawal method type, RDL is handled in " +
                        "WithdrawalMethodsFragment");
            case RACH:
                loadBankAccounts(achPaymentService.getBankAccounts());
                action = new WithdrawalAction.AchLink(basicWithdrawalMethod.getName(),
                        basicWithdrawalMethod.getLimits() != null ? basicWithdrawalMethod.getLimits().getMin() : null);
                break;
            case RADK:
                loadBankAccounts(adkPaymentService.getBankAccounts());
                action = new WithdrawalAction.AdkLink(basicWithdrawalMethod.getName(),
                        basicWithdrawalMethod.getLimits() != null ? basicWithdrawalMethod.getLimits().getMin() : null);
                break;
            case CHK:
                action = new WithdrawalAction.Check(Objects.requireNonNull(getBaseWithdrawal().getLimits()),
                        Objects.requireNonNull(getBaseWithdrawal().getFundsDetails()));
                break;
            default:
                // Reached only by a type not listed above.
                throw new NoWhenBranchMatchedException();
        }
        withdrawalState.postValue(new ConsumableEvent<>(action));
    }

    /**
     * Replaces the whole account state with the fetched list, discarding any edits made earlier
     * through add, update or remove.
     */
    public static void onBankAccountsLoaded(WithdrawalViewModel viewModel, List<BankAccount> accounts) {
        viewModel.bankAccountsState.postValue(new LoadState.Success<>(accounts));
    }

    public static void onBankAccountsError(WithdrawalViewModel viewModel, Throwable it) {
        viewModel.bankAccountsState.postValue(new LoadState.Error(it));
    }

    /**
     * Posts Loading before subscribing, so add, update and remove do nothing while the call runs.
     * Each call adds one more subscription through addDisposable.
     */
    public void loadBankAccounts(Single<List<BankAccount>> serviceCall) {
        bankAccountsState.postValue(LoadState.Loading.LOADING);
        Disposable disposable = serviceCall.subscribe(
                accounts -> onBankAccountsLoaded(this, accounts),
                it -> onBankAccountsError(this, it)
        );
        addDisposable(disposable);
    }
}
