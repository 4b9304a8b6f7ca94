/*
 * Holds the entered amount, the min and max limits, the account id and the withdrawal type, and
 * publishes WithdrawalAmountState through LiveData. applyWithdrawalLimits must run first: it
 * stores the limits and type that later setAmount and withdraw calls use. Each setAmount
 * revalidates the amount and posts a state built from the current fields. withdraw picks the
 * service that matches the type, posts a loading state, and posts the success or failure outcome
 * as a one-time event when the request completes.
 */
package app.withdrawal.amount;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.repository.AccountApi;
import app.di.repository.BettingApi;
import app.di.repository.WagerApi;
import app.config.EitherKt;
import app.config.FormatsKt;
import app.banking.accounts.PaymentLimit;
import app.withdrawal.WithdrawalSummary;
import app.withdrawal.WithdrawalType;
import app.validation.ValidationFailReason;
import app.validation.ValidationResult;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class WithdrawalAmountViewModel extends BaseViewModel {
    /**
     * Used for RACH withdrawals.
     */
    public final BettingApi achPaymentService;
    /**
     * Used for RADK withdrawals.
     */
    public final WagerApi adkPaymentService;
    /**
     * Null for check withdrawals; RACH and RADK withdrawals throw while it is null.
     */
    public Long accountId;
    /**
     * Starts at zero, so continue stays disabled until a positive amount is entered.
     */
    public BigDecimal amount;
    public ValidationResult amountValidation;
    /**
     * A null max or min means that bound is not enforced.
     */
    public BigDecimal maxAmount;
    public BigDecimal minAmount;
    /**
     * Used for CHK withdrawals, which take no account id.
     */
    public final AccountApi paymentsService;
    public final MutableLiveData<WithdrawalAmountState> state;
    /**
     * Unset until applyWithdrawalLimits; withdraw throws while it is null.
     */
    public WithdrawalType withdrawalMethodType;

    public WithdrawalAmountViewModel(BettingApi achPaymentService, WagerApi adkPaymentService, AccountApi paymentsService) {
        Intrinsics.checkNotNullParameter(achPaymentService, "achPaymentService");
        Intrinsics.checkNotNullParameter(adkPaymentService, "adkPaymentService");
        Intrinsics.checkNotNullParameter(paymentsService, "paymentsService");
        this.achPaymentService = achPaymentService;
        this.adkPaymentService = adkPaymentService;
        this.paymentsService = paymentsService;
        BigDecimal ZERO = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(ZERO, "ZERO");
        this.amount = ZERO;
        this.amountValidation = ValidationResult.Valid.INSTANCE;
        this.state = new MutableLiveData<>();
        // Posted rather than set, so the first state reaches observers on the main thread later.
        this.state.postValue(new WithdrawalAmountState(null, false, false, null, 15, null));
    }

    public final WithdrawalAmountState buildState() {
        // Mask 12 leaves the loader off and the outcome null, so any rebuilt state drops an
        // earlier outcome event.
        return new WithdrawalAmountState(this.amountValidation, isContinueEnabled(), false, null, 12, null);
    }

    public final boolean isContinueEnabled() {
        // Requires both a Valid result and a strictly positive amount. With min 10, an amount of
        // 25 enables continue, while 0 or 5 does not.
        if (this.amountValidation == ValidationResult.Valid.INSTANCE && this.amount.compareTo(BigDecimal.ZERO) > 0) {
            return true;
        }
        return false;
    }

    public final LiveData<WithdrawalAmountState> getState() {
        return this.state;
    }

    public final void setAmount(BigDecimal amount2) {
        Intrinsics.checkNotNullParameter(amount2, "amount");
        this.amount = amount2;
        // A zero amount is marked Empty without checking the limits; any other amount is checked
        // against min and max.
        this.amountValidation = FormatsKt.isZero(amount2) ? new ValidationResult.Invalid(ValidationFailReason.Empty.INSTANCE) : validateAmount(this.amount);
        this.state.postValue(buildState());
    }

    /**
     * Requires applyWithdrawalLimits to have run and a current state value to exist; otherwise it
     * throws before any request is made.
     */
    public final void withdraw() {
        Single<WithdrawalSummary> single;
        WithdrawalType withdrawalType = this.withdrawalMethodType;
        if (withdrawalType != null) {
            if (withdrawalType == WithdrawalType.RADK) {
                Long l = this.accountId;
                if (l != null) {
                    single = this.adkPaymentService.withdraw(this.amount, l.longValue());
                } else {
                    throw new IllegalArgumentException("Viewmodel state not valid for adk withdrawal processing. Account id is null".toString());
                }
            } else if (withdrawalType == WithdrawalType.RACH) {
                Long l2 = this.accountId;
                if (l2 != null) {
                    single = this.achPaymentService.withdraw(this.amount, l2.longValue());
                } else {
                    throw new IllegalArgumentException("Viewmodel state not valid for ach withdrawal processing. Account id is null".toString());
                }
            } else if (withdrawalType == WithdrawalType.CHK) {
                single = this.paymentsService.withdraw(this.amount);
            } else if (withdrawalType == WithdrawalType.RDL) {
                // RDL withdrawals are not processed by this screen.
                throw new IllegalArgumentException("Unsupported withdrawal method type, RDL is handled in WithdrawalMethodsFragment");
            } else {
                throw new NoWhenBranchMatchedException();
            }
            MutableLiveData<WithdrawalAmountState> mutableLiveData = this.state;
            WithdrawalAmountState value = mutableLiveData.getValue();
            if (value != null) {
                // Mask 11 keeps validation, enabled and outcome from the current state and turns
                // the loader on.
                mutableLiveData.postValue(WithdrawalAmountState.copy$default(value, null, false, true, null, 11, null));
                // Completion callbacks post the final state; the Disposable is registered through
                // addDisposable.
                Disposable subscribe = single.subscribe(summary -> onWithdrawalSuccess(this, summary), th -> onWithdrawalFailure(this, th));
                Intrinsics.checkNotNullExpressionValue(subscribe, "withdrawalCall\n                        .subscribe(\n                                { summary -> _withdrawalState.updateCurrentAndPost { it.copy(showLoader = false, confirmedAction = Event(right(summary))) } },\n                                { th -> _withdrawalState.updateCurrentAndPost { it.copy(showLoader = false, confirmedAction = Event(left(th))) } }\n                        )");
                addDisposable(subscribe);
                return;
            }
            throw new IllegalArgumentException("Current value can not be null".toString());
        }
        Intrinsics.throwUninitializedPropertyAccessException("withdrawalMethodType");
        throw null;
    }

    public final void applyWithdrawalLimits(PaymentLimit limit, WithdrawalType withdrawalMethodType2, Long accountId) {
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(withdrawalMethodType2, "withdrawalMethodType");
        Number min = limit.getMin();
        BigDecimal bigDecimal = null;
        // intValue drops any fraction, so a limit of 10.75 becomes 10.
        this.minAmount = min == null ? null : new BigDecimal(min.intValue());
        Number max = limit.getMax();
        if (max != null) {
            bigDecimal = new BigDecimal(max.intValue());
        }
        this.maxAmount = bigDecimal;
        this.accountId = accountId;
        this.withdrawalMethodType = withdrawalMethodType2;
        this.state.postValue(buildState());
    }

    /**
     * Both bounds are inclusive. With min 10 and max 500: 5 gives BelowMinAmount(10), 10 and 500
     * are Valid, and 501 gives AboveMaxAmount(500).
     */
    public final ValidationResult validateAmount(BigDecimal amount2) {
        BigDecimal min = this.minAmount;
        if (min != null && amount2.compareTo(min) < 0) {
            BigDecimal bigDecimal = this.minAmount;
            Intrinsics.checkNotNull(bigDecimal);
            return new ValidationResult.Invalid(new ValidationFailReason.BelowMinAmount(bigDecimal));
        } else if (this.maxAmount == null || amount2.compareTo(this.maxAmount) <= 0) {
            return ValidationResult.Valid.INSTANCE;
        } else {
            BigDecimal bigDecimal2 = this.maxAmount;
            Intrinsics.checkNotNull(bigDecimal2);
            return new ValidationResult.Invalid(new ValidationFailReason.AboveMaxAmount(bigDecimal2));
        }
    }

    /**
     * Mask 3 keeps validation and enabled, turns the loader off, and wraps the error as a Left
     * outcome event.
     */
    public static final void onWithdrawalFailure(WithdrawalAmountViewModel this$0, Throwable th) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MutableLiveData<WithdrawalAmountState> mutableLiveData = this$0.state;
        WithdrawalAmountState value = mutableLiveData.getValue();
        if (value != null) {
            mutableLiveData.postValue(WithdrawalAmountState.copy$default(value, null, false, false, new ConsumableEvent(EitherKt.left(th)), 3, null));
            return;
        }
        throw new IllegalArgumentException("Current value can not be null".toString());
    }

    /**
     * Same as the failure path, but the summary is wrapped as a Right outcome event.
     */
    public static final void onWithdrawalSuccess(WithdrawalAmountViewModel this$0, WithdrawalSummary summary) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MutableLiveData<WithdrawalAmountState> mutableLiveData = this$0.state;
        WithdrawalAmountState value = mutableLiveData.getValue();
        if (value != null) {
            mutableLiveData.postValue(WithdrawalAmountState.copy$default(value, null, false, false, new ConsumableEvent(EitherKt.right(summary)), 3, null));
            return;
        }
        throw new IllegalArgumentException("Current value can not be null".toString());
    }
}
