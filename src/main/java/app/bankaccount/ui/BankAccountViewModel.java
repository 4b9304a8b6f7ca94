/*
 * Runs bank account confirmation and deletion against two payment services and reports the results
 * to the UI as LiveData of one-shot events. Callers set paymentType or withdrawalType first.
 * confirmBankAccount then picks the ACH or ADK service from them, posts Loading, and posts Success
 * or Error when the service replies. Deletion always goes through the ACH service, and every
 * subscription is registered through addDisposable.
 */
package app.bankaccount.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.repository.BettingApi;
import app.di.repository.WagerApi;
import app.banking.accounts.BankAccount;
import app.banking.accounts.ConfirmBankAccount;
import app.banking.accounts.NoDataException;
import app.banking.accounts.TransferType;
import app.config.LoadState;
import app.deposit.DepositMethodType;
import app.withdrawal.WithdrawalType;
import app.ui.base.BaseViewModel;
import app.ui.common.ConsumableEvent;

import io.reactivex.disposables.Disposable;

/**
 * The viewModel class used for interaction with account service
 * and associated UI events.
 */
public final class BankAccountViewModel extends BaseViewModel {
    public final BettingApi achPaymentService;
    public final WagerApi adkPaymentService;
    public WithdrawalType withdrawalType;
    public DepositMethodType paymentType;
    /**
     * requestCode starts at 0; it and operationType are only stored and returned here.
     */
    public Integer requestCode = 0;
    public TransferType operationType;

    /**
     * Written with postValue both from the calling thread and from the service callbacks; each
     * value is wrapped in a ConsumableEvent.
     */
    public final MutableLiveData<ConsumableEvent<LoadState<ConfirmBankAccount>>> confirmAction;
    public final MutableLiveData<ConsumableEvent<BankAccount>> deleteAction;

    public final LiveData<ConsumableEvent<LoadState<ConfirmBankAccount>>> getConfirmAction() {
        return this.confirmAction;
    }

    public final void confirmBankAccount(BankAccount account, String number) {
        // ACH is checked before ADK, and either field can select a service. With paymentType null
        // and withdrawalType RADK, the ACH test fails, the ADK test passes and confirmAdk runs.
        // With paymentType ACH and withdrawalType RADK, the call goes to confirmAch. If neither
        // field matches, including both null, it throws.
        if (DepositMethodType.ACH != this.paymentType && WithdrawalType.RACH != this.withdrawalType) {
            if (DepositMethodType.ADK != this.paymentType && WithdrawalType.RADK != this.withdrawalType) {
                throw new IllegalStateException("Cannot confirm account, unknown deposit or withdrawal type");
            } else {
                this.confirmAdk(account, number);
            }
        } else {
            this.confirmAch(account, number);
        }
    }

    public final void confirmAch(BankAccount account, String number) {
        MutableLiveData<ConsumableEvent<LoadState<ConfirmBankAccount>>> action = this.confirmAction;
        LoadState.Loading loading = LoadState.Loading.LOADING;
        action.postValue(new ConsumableEvent<>(loading));
        // ACH confirmation also sends the routing number; on success the service result is stored
        // in ConfirmBankAccount together with the account and the typed number.
        Disposable disposable = this.achPaymentService.confirmBankAccount(account.getId(), number, account.getRoutingNumber()).subscribe(
                result -> confirmAction.postValue(new ConsumableEvent<>(new LoadState.Success<>(new ConfirmBankAccount(account, number, result)))),
                error -> confirmAction.postValue(new ConsumableEvent<>(new LoadState.Error(error))));
        this.addDisposable(disposable);
    }

    /**
     * A reply that is not valid is reported as Error(NoDataException), which the list shows as an
     * invalid account number, not Success. Success carries a null service result.
     */
    public final void confirmAdk(BankAccount account, String number) {
        MutableLiveData<ConsumableEvent<LoadState<ConfirmBankAccount>>> action = this.confirmAction;
        LoadState.Loading loading = LoadState.Loading.LOADING;
        action.postValue(new ConsumableEvent<>(loading));
        // The ADK call sends only the id and the number, and its reply is checked with getValid
        // rather than passed on.
        Disposable disposable = this.adkPaymentService.confirmBankAccount(account.getId(), number).subscribe(
                result -> {
                    if (result.getValid()) {
                        confirmAction.postValue(new ConsumableEvent<>(new LoadState.Success<>(new ConfirmBankAccount(account, number, null))));
                    } else {
                        confirmAction.postValue(new ConsumableEvent<>(new LoadState.Error(NoDataException.INSTANCE)));
                    }
                },
                error -> confirmAction.postValue(new ConsumableEvent<>(new LoadState.Error(error))));
        this.addDisposable(disposable);
    }

    public final LiveData<ConsumableEvent<BankAccount>> getDeleteAction() {
        return this.deleteAction;
    }

    /**
     * Deletion posts no Loading state, and a failure posts an event holding null, so observers
     * tell success from failure by checking the event's account for null.
     */
    public final void deleteBankAccount(final BankAccount account) {
        Disposable disposable = this.achPaymentService.deleteBankAccount(account.getId()).subscribe(
                () -> deleteAction.postValue(new ConsumableEvent<>(account)),
                error -> deleteAction.postValue(new ConsumableEvent<>(null)));
        this.addDisposable(disposable);
    }

    public final WithdrawalType getWithdrawalType() {
        return this.withdrawalType;
    }

    public final void setWithdrawalType(WithdrawalType withdrawalType) {
        this.withdrawalType = withdrawalType;
    }

    public final DepositMethodType getPaymentType() {
        return this.paymentType;
    }

    public final void setPaymentType(DepositMethodType paymentType) {
        this.paymentType = paymentType;
    }

    public final Integer getRequestCode() {
        return this.requestCode;
    }

    public final void setRequestCode(Integer requestCode) {
        this.requestCode = requestCode;
    }

    public final TransferType getOperationType() {
        return this.operationType;
    }

    public final void setOperationType(TransferType operationType) {
        this.operationType = operationType;
    }

    /**
     * Both LiveData holders start with no value, so observers receive nothing until the first
     * confirm or delete.
     */
    public BankAccountViewModel(BettingApi achPaymentService, WagerApi adkPaymentService) {
        super();
        this.achPaymentService = achPaymentService;
        this.adkPaymentService = adkPaymentService;
        this.confirmAction = new MutableLiveData<>();
        this.deleteAction = new MutableLiveData<>();
    }
}
