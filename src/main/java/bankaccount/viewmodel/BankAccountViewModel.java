/*
 * Holds the state of a bank-account form and drives account creation, confirmation and update
 * through two payment services. initialize records the details, deposit and withdrawal types and
 * account id. It then posts the display mode, the editable fields, an optional focused field and,
 * for an ADK create, the payments config. save later reads that posted mode to choose between
 * createAccount and updateAccount, so initialize must run first and its mode must already have
 * been delivered. Creation is a chain: addAccountRequest runs, then confirmAccount routes to the
 * ACH or ADK confirm call, and the confirm result is what replaces Loading in updateState.
 */
package bankaccount.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valvivo.alvenix.model.app.PaymentsConfig;

import app.di.repository.BettingApi;
import app.di.repository.WagerApi;
import app.di.settings.SettingsStore;
import app.config.LoadState;
import app.banking.accounts.BankAccount;
import app.banking.accounts.BankAccountDetails;
import app.banking.accounts.BankAccountEditField;
import app.banking.accounts.BankAccountMode;
import app.banking.accounts.BankAccountUpdateResult;
import app.deposit.DepositMethodType;
import app.withdrawal.WithdrawalType;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class BankAccountViewModel extends BaseViewModel {


    /**
     * Set by initialize; RACH or RADK here makes isAch or isAdk true even when depositType is
     * null.
     */
    public WithdrawalType accountType;
    public DepositMethodType depositType;
    /**
     * Non-null details put initialize into EDIT mode; null details put it into CREATE mode.
     */
    public BankAccountDetails details;

    public final MutableLiveData<ConsumableEvent<List<BankAccountEditField>>> accountFieldsState =
            new MutableLiveData<>();

    public final MutableLiveData<ConsumableEvent<BankAccountDetails>> detailsState = new MutableLiveData<>();

    public final MutableLiveData<BankAccountMode> displayMode = new MutableLiveData<>();

    public final MutableLiveData<ConsumableEvent<PaymentsConfig>> paymentsConfigState = new MutableLiveData<>();
    public final MutableLiveData<ConsumableEvent<BankAccountEditField>> focusedFieldState = new MutableLiveData<>();
    /**
     * Receives Loading when a save starts, then one Success or Error; on the create path Loading
     * lasts through both the add request and the confirm request.
     */
    public final MutableLiveData<LoadState<BankAccountUpdateResult>> updateState = new MutableLiveData<>();
    /**
     * Starts at 0 and is replaced by whatever initialize receives, which may be null because the
     * type is Integer.
     */
    public Integer accountId = 0;
    /**
     * The ACH paths of the request and confirm methods use achPaymentService, and the ADK paths
     * use adkPaymentService.
     */
    public final BettingApi achPaymentService;
    public final WagerApi adkPaymentService;
    public final SettingsStore settingsRepository;

    public BankAccountViewModel(BettingApi achPaymentService,
                                WagerApi adkPaymentService,
                                SettingsStore settingsRepository) {
        super();

        this.achPaymentService = achPaymentService;
        this.adkPaymentService = adkPaymentService;
        this.settingsRepository = settingsRepository;
    }

    public final LiveData<LoadState<BankAccountUpdateResult>> getUpdateState() {
        return updateState;
    }

    public final WithdrawalType getAccountType() {
        return accountType;
    }

    /**
     * Either signal is enough; with depositType ACH and accountType RADK both isAch and isAdk
     * return true, and confirmAccount and updateAccountRequest then pick ACH because they test it
     * first.
     */
    public final boolean isAch() {
        return DepositMethodType.ACH == depositType
                || WithdrawalType.RACH == accountType;
    }

    public final boolean isAdk() {
        return DepositMethodType.ADK == depositType
                || WithdrawalType.RADK == accountType;
    }

    public final void initialize(BankAccountDetails accountDetails,
                                 DepositMethodType paymentType,
                                 WithdrawalType withdrawalType,
                                 Integer mAccountId) {
        details = accountDetails;
        depositType = paymentType;
        accountType = withdrawalType;
        accountId = mAccountId;
        List<BankAccountEditField> fields = new ArrayList<>();
        BankAccountEditField focusField = null;

        // Example: an ADK edit yields fields ACCOUNT_NUMBER, ROUTING, BANK with focus NAME, while
        // an ACH edit yields ACCOUNT_NUMBER, ROUTING with focus BANK.
        if (details != null) {
            //EDIT
            detailsState.postValue(new ConsumableEvent(details));
            displayMode.postValue(BankAccountMode.EDIT);
            fields.add(BankAccountEditField.ACCOUNT_NUMBER);
            fields.add(BankAccountEditField.ROUTING);

            if (isAdk()) {
                fields.add(BankAccountEditField.BANK);
                focusField = BankAccountEditField.NAME;
            } else {
                focusField = BankAccountEditField.BANK;
            }

        } else {
            //CREATE
            displayMode.postValue(BankAccountMode.CREATE);

            // In CREATE mode only ADK adds fields (BANK, ROUTING) and loads the payments config
            // from the settings store; an ACH create posts an empty field list and no focus.
            if (isAdk()) {
                fields.add(BankAccountEditField.BANK);
                fields.add(BankAccountEditField.ROUTING);
                PaymentsConfig paymentsConfig = settingsRepository.getAppConfig().getPayments();
                paymentsConfigState.postValue(new ConsumableEvent<>(paymentsConfig));
            }
        }

        // The list is posted in both modes, possibly empty, so observers get a field event after
        // initialize either way.
        accountFieldsState.postValue(new ConsumableEvent<>(fields));

        // Only the EDIT branch sets a focus field, so CREATE posts no focus event.
        if (focusField != null) {
            focusedFieldState.postValue(new ConsumableEvent<>(focusField));
        }
    }

    public final void save(BankAccountDetails details) {
        // postValue delivers asynchronously, so this sees the mode from initialize only after the
        // main thread has dispatched it; a null value throws, and a mode matching neither case
        // does nothing.
        BankAccountMode data = displayMode.getValue();

        if (data == null) {
            throw (new IllegalArgumentException("Current value can not be null"));
        }
        switch (data) {
            case CREATE:
                createAccount(details);
                break;
            case EDIT:
                updateAccount(details);
                break;
        }
    }

    public final void updateAccount(BankAccountDetails details) {
        // postValue may be called from any thread, so the states posted from the subscribe
        // callbacks reach observers whichever thread the Single emits on.
        updateState.postValue(LoadState.Loading.LOADING);
        Disposable updateAccountDisposable = updateAccountRequest(details)
                .subscribe(
                        bankAccount -> {
                            // The result carries the mode as read when the response arrives, and a
                            // null mode at that point throws inside the callback.
                            BankAccountMode currentMode = displayMode.getValue();
                            if (currentMode == null) {
                                throw (new IllegalArgumentException("Current value can not be null"));
                            }
                            BankAccountMode mode = currentMode;
                            // An update result carries only the returned account and the mode,
                            // with no account number and no limits.
                            BankAccountUpdateResult result = new BankAccountUpdateResult(bankAccount, null, null, mode);
                            updateState.postValue(new LoadState.Success<>(result));
                        },
                        throwable -> {
                            updateState.postValue(new LoadState.Error(throwable));
                        }
                );
        addDisposable(updateAccountDisposable);
    }

    public final void createAccount(BankAccountDetails details) {
        updateState.postValue(LoadState.Loading.LOADING);
        Disposable addNewAccountDisposable = addAccountRequest(details)
                .subscribe(
                        bankAccount -> {
                            // No Success is posted here; the added account goes to confirmAccount,
                            // whose own request posts Success or Error.
                            confirmAccount(bankAccount, details);
                        },
                        throwable -> {
                            updateState.postValue(new LoadState.Error(throwable));
                        }
                );
        addDisposable(addNewAccountDisposable);
    }

    public final void confirmAchAccount(BankAccount account, BankAccountDetails details) {
        // ACH confirmation sends the new account id together with both the account number and the
        // routing number from the submitted details.
        Disposable confirmNewAchDisposable = achPaymentService.confirmBankAccount(
                account.getId(), details.getAccountNumber(), details.getRoutingNumber())
                .subscribe(
                        limits -> {
                            String accountNumber = details.getAccountNumber();
                            BankAccountMode currentMode = displayMode.getValue();
                            if (currentMode == null) {
                                throw (new IllegalArgumentException("Current value can not be null"));
                            }
                            BankAccountMode mode = currentMode;
                            // The account number comes from the submitted details, not from the
                            // returned account, and limits is whatever the confirm call emitted.
                            BankAccountUpdateResult result = new BankAccountUpdateResult(account, accountNumber, limits, mode);
                            updateState.postValue(new LoadState.Success(result));
                        },
                        throwable -> {
                            updateState.postValue(new LoadState.Error(throwable));
                        }
                );
        addDisposable(confirmNewAchDisposable);
    }

    public final Single<BankAccount> addAccountRequest(BankAccountDetails details) {
        // Creation is routed by depositType alone, unlike update and confirm, which also accept a
        // withdrawal type, so a null depositType throws here before any request exists.
        if (depositType == null) {
            throw new IllegalArgumentException("Unknown deposit type, cannot create account");
        }
        switch (depositType) {
            case ACH:
                return achPaymentService.addAccount(details);
            case ADK:
                return adkPaymentService.addAccount(details);
            // Any deposit type other than ACH and ADK is rejected.
            default:
                throw new IllegalArgumentException("Unknown deposit type, cannot create account");
        }
    }

    public final void confirmAdkAccount(BankAccount mAccount, BankAccountDetails mDetails) {
        // ADK confirmation sends only the account id and the account number, with no routing
        // number.
        Disposable confirmNewAdkDisposable = adkPaymentService.confirmBankAccount(mAccount.getId(),
                mDetails.getAccountNumber())
                .subscribe(
                        limits -> {
                            String accountNumber = mDetails.getAccountNumber();
                            BankAccountMode currentMode = displayMode.getValue();
                            if (currentMode == null) {
                                throw (new IllegalArgumentException("Current value can not be null"));
                            }
                            BankAccountMode mode = currentMode;
                            BankAccountUpdateResult result = new BankAccountUpdateResult(mAccount, accountNumber, limits, mode);
                            updateState.postValue(new LoadState.Success(result));
                        },
                        throwable -> {
                            updateState.postValue(new LoadState.Error(throwable));
                        }
                );
        addDisposable(confirmNewAdkDisposable);
    }

    public final BankAccountDetails getDetails() {
        return details;
    }

    public final DepositMethodType getDepositType() {
        return depositType;
    }

    public final LiveData<ConsumableEvent<List<BankAccountEditField>>> getAccountFields() {
        return accountFieldsState;
    }

    public final LiveData<BankAccountMode> getDisplayMode() {
        return displayMode;
    }

    public final LiveData<ConsumableEvent<BankAccountDetails>> getDetailsState() {
        return detailsState;
    }

    public final Integer getAccountId() {
        return accountId;
    }

    public final LiveData<ConsumableEvent<BankAccountEditField>> getFocusedField() {
        return focusedFieldState;
    }

    /**
     * ACH is tested first, so it wins when both isAch and isAdk hold; when neither holds, this
     * throws instead of posting any state.
     */
    public final void confirmAccount(BankAccount bankAccount, BankAccountDetails accountDetails) {
        if (isAch()) {
            confirmAchAccount(bankAccount, accountDetails);
        } else if (isAdk()) {
            confirmAdkAccount(bankAccount, accountDetails);
        } else {
            throw (new IllegalArgumentException("Unknown deposit type, cannot confirm account"));
        }
    }

    public final LiveData<ConsumableEvent<PaymentsConfig>> getPaymentsConfigState() {
        return paymentsConfigState;
    }

    /**
     * The service is chosen by isAch and then isAdk, so a withdrawal type alone can select it;
     * with neither set, this throws before any request exists.
     */
    public final Single<BankAccount> updateAccountRequest(BankAccountDetails details) {
        if (isAch()) {
            return achPaymentService.updateAccount(details);
        } else if (isAdk()) {
            return adkPaymentService.updateAccount(details);
        } else {
            throw (new IllegalArgumentException("Unknown deposit type, cannot update account"));
        }
    }
}
