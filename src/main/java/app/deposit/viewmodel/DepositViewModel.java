package app.deposit.viewmodel;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.banking.accounts.BankAccount;
import app.deposit.DepositDetails;
import app.deposit.DepositLimits;
import app.deposit.DepositMethodType;
import app.deposit.DepositResult;
import app.di.repository.BettingApi;
import app.di.repository.WagerApi;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * The business logic for the deposit page.
 *
 * @property achPaymentService The ACH payment service injected via DI.
 * @property adkPaymentService The ADK payment service injected via DI.
 */
public final class DepositViewModel extends BaseViewModel {

    /**
     * Used for ACH deposits; submitDeposit picks this service when the type is ACH.
     */
    public final BettingApi achPaymentService;

    /**
     * Used for ADK deposits; submitDeposit picks this service when the type is ADK.
     */
    public final WagerApi adkPaymentService;

    /**
     * A live data object that gives UI components the state for the deposit.
     */
    public final MutableLiveData<app.ui.common.ConsumableEvent<DepositState>> depositResultLiveData = new MutableLiveData<>();

    /**
     * Carries only successful results; failures and rejected results go to depositResultLiveData
     * as error states.
     */
    public final MutableLiveData<app.ui.common.ConsumableEvent<DepositResult>> depositSuccessLiveData;

    /**
     * Gets the type of desposit, ACH or ADK.
     */
    public DepositMethodType type;

    /**
     * Gets the details of the deposit.
     */
    public DepositDetails depositDetails;

    /**
     * Gets the bank account details.
     */
    public BankAccount account;

    /**
     * Must be set before getValidationDetails is called, or the getter throws.
     */
    public DepositLimits validationDetails;

    /**
     * Both services are required; the null checks below throw at construction if either is
     * missing.
     */
    public DepositViewModel(BettingApi achPaymentService,
                             WagerApi adkPaymentService) {
        super();
        Intrinsics.checkNotNullParameter(achPaymentService, "achPaymentService");
        Intrinsics.checkNotNullParameter(adkPaymentService, "adkPaymentService");
        this.achPaymentService = achPaymentService;
        this.adkPaymentService = adkPaymentService;
        this.depositSuccessLiveData = new MutableLiveData<>();
    }

    /**
     * Processes an ADK deposit and subscribes to its result.
     */
    public final void processAdkDeposit() {
        WagerApi service = adkPaymentService;
        String accountNumber = getDepositDetails().getAccountNumber();
        String routingNumber = getDepositDetails().getRoutingNumber();
        BigDecimal amount = getDepositDetails().getAmount();
        // Amount must be set before submitting; a null amount throws here and no request is sent.
        Intrinsics.checkNotNull(amount);
        // The failure callback ignores the throwable and posts an error with no message.
        Disposable subscription = service.processDepositTransaction(accountNumber, routingNumber, amount)
                .subscribe(this::onConfirmSuccess, e -> onAdkConfirmFailure(this, e));
        Intrinsics.checkNotNullExpressionValue(subscription, "adkPaymentService.processDepositTransaction(depositDetails.accountNumber, depositDetails.routingNumber, depositDetails.amount!!)\n                        .subscribe(::onConfirmSuccess) {onConfirmFailure()}");
        // Registering the subscription lets the base class dispose it, so a late result is not
        // posted after the view model is cleared.
        addDisposable(subscription);
    }

    /**
     * Processes an ACH deposit and subscribes to its result.
     */
    public final void processAchDeposit() {
        BettingApi service = achPaymentService;
        String accountNumber = getDepositDetails().getAccountNumber();
        String routingNumber = getDepositDetails().getRoutingNumber();
        BigDecimal amount = getDepositDetails().getAmount();
        // Amount must be set before submitting; a null amount throws here and no request is sent.
        Intrinsics.checkNotNull(amount);
        Disposable subscription = service.processDepositTransaction(accountNumber, routingNumber, amount)
                .subscribe(this::onConfirmSuccess, e -> onAchConfirmFailure(this, e));
        Intrinsics.checkNotNullExpressionValue(subscription, "achPaymentService.processDepositTransaction(depositDetails.accountNumber, depositDetails.routingNumber, depositDetails.amount!!)\n                        .subscribe(::onConfirmSuccess) {onConfirmFailure()}");
        addDisposable(subscription);
    }

    /**
     * Posts the result of a confirmed deposit to the observer, or an error state if it was not successful.
     *
     * @param result The result of the deposit.
     */
    public final void onConfirmSuccess(DepositResult result) {
        // Idle is set (not posted, which the error posted next would replace) so observers leave
        // the loading state before an error arrives; on success only idle reaches this stream.
        this.depositResultLiveData.setValue(new app.ui.common.ConsumableEvent<>(DepositIdleState.INSTANCE));
        if (result.isSuccessful()) {
            // setValue is used here, so this must run on the main thread, unlike the postValue
            // calls around it.
            this.depositSuccessLiveData.setValue(new app.ui.common.ConsumableEvent<>(result));
        } else {
            this.depositResultLiveData.postValue(new app.ui.common.ConsumableEvent<>(new DepositErrorState(result.getMessage())));
        }
    }

    /**
     * Posts an error state without a message to the observer.
     */
    public final void onConfirmFailure() {
        // Resets loading to idle before posting the error, matching onConfirmSuccess.
        this.depositResultLiveData.setValue(new app.ui.common.ConsumableEvent<>(DepositIdleState.INSTANCE));
        // Mask 1 forces the message to null, so the UI shows its generic error text.
        this.depositResultLiveData.postValue(new app.ui.common.ConsumableEvent<>(new DepositErrorState(null, 1, null)));
    }

    /**
     * Gets the bank account details.
     */
    public final BankAccount getAccount() {
        BankAccount bankAccount = this.account;
        if (bankAccount != null) {
            return bankAccount;
        }
        // Throws if setAccount was never called; the throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("account");
        throw null;
    }

    /**
     * Gets the details of the deposit.
     */
    public final DepositDetails getDepositDetails() {
        DepositDetails depositDetails = this.depositDetails;
        if (depositDetails != null) {
            return depositDetails;
        }
        // Throws if setDepositDetails was never called.
        Intrinsics.throwUninitializedPropertyAccessException("depositDetails");
        throw null;
    }

    /**
     * A live data object that gives UI components the state of the deposit.
     */
    public final LiveData<app.ui.common.ConsumableEvent<DepositState>> getDepositResult() {
        return this.depositResultLiveData;
    }

    /**
     * Get the result of the deposit.
     *
     * @return The `liveData` containing the result of the deposit.
     */
    public final LiveData<app.ui.common.ConsumableEvent<DepositResult>> getDepositResultLiveData() {
        return this.depositSuccessLiveData;
    }

    /**
     * Gets the type of desposit, ACH or ADK.
     */
    public final DepositMethodType getType() {
        DepositMethodType depositMethodType = this.type;
        if (depositMethodType != null) {
            return depositMethodType;
        }
        // Throws if setType was never called, so submitDeposit needs a type first.
        Intrinsics.throwUninitializedPropertyAccessException("type");
        throw null;
    }

    public final DepositLimits getValidationDetails() {
        DepositLimits depositLimits = this.validationDetails;
        if (depositLimits != null) {
            return depositLimits;
        }
        Intrinsics.throwUninitializedPropertyAccessException("validationDetails");
        throw null;
    }

    /**
     * Performs a deposit transaction depending on the type of deposit.
     */
    public final void submitDeposit() {
        // Loading is posted before the request, and later replaced by idle and then an error when
        // needed. Any type other than ADK or ACH leaves the state at loading, as nothing clears
        // it.
        this.depositResultLiveData.postValue(new app.ui.common.ConsumableEvent<>(DepositLoadingState.INSTANCE));
        DepositMethodType depositMethodType = getType();
        switch (depositMethodType) {
            case ADK:
                processAdkDeposit();
                return;
            case ACH:
                processAchDeposit();
                return;
            default:
                break;
        }

    }

    /**
     * Sets the bank account details.
     */
    public final void setAccount(BankAccount bankAccount) {
        Intrinsics.checkNotNullParameter(bankAccount, "<set-?>");
        this.account = bankAccount;
    }

    /**
     * Sets the details of the deposit.
     */
    public final void setDepositDetails(DepositDetails depositDetails) {
        Intrinsics.checkNotNullParameter(depositDetails, "<set-?>");
        this.depositDetails = depositDetails;
    }

    /**
     * Sets the type of desposit, ACH or ADK.
     */
    public final void setType(DepositMethodType depositMethodType) {
        Intrinsics.checkNotNullParameter(depositMethodType, "<set-?>");
        this.type = depositMethodType;
    }

    public final void setValidationDetails(DepositLimits depositLimits) {
        Intrinsics.checkNotNullParameter(depositLimits, "<set-?>");
        this.validationDetails = depositLimits;
    }

    public static final void onAchConfirmFailure(DepositViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.onConfirmFailure();
    }

    public static final void onAdkConfirmFailure(DepositViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.onConfirmFailure();
    }
}
