/*
 * Holds the state of the card deposit amount step and turns user input into CardAmountState
 * updates. setCardDeposit must run first: it stores the deposit, derives whole-number min and max
 * limits and publishes quick-amount presets, and fee calculation throws until a deposit is set.
 * Each input change (typed amount, quick amount, terms checkbox) stores validation and fee in
 * fields, then buildCardAmountState publishes a fresh snapshot. processDeposit shows the loader,
 * submits amount and fee through AccountApi, hides the loader when the call ends and publishes the
 * outcome as a one-shot Either event.
 */
package app.deposit.card.amount;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.banking.accounts.PaymentLimit;
import app.config.Either;
import app.config.EitherKt;
import app.config.FormatsKt;
import app.deposit.BasicDeposit;
import app.di.settings.SettingsStore;
import app.di.repository.AccountApi;
import app.payment.card.CardPaymentDetails;
import app.ui.base.BaseViewModel;
import app.ui.common.ConsumableEvent;
import app.validation.ValidationFailReason;
import app.validation.ValidationResult;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CardAmountViewModel extends BaseViewModel {

    /**
     * Quick amounts are the minimum limit times each of these, so a minimum of 20 gives 20, 40 and
     * 100.
     */
    public static final List<Integer> PRESET_MULTIPLIERS = kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2, 5});

    public final SettingsStore appSettingsRepository;
    public final AccountApi paymentsService;

    public final MutableLiveData<CardAmountState> cardAmountState;
    public final MutableLiveData<ConsumableEvent<List<Integer>>> quickAmounts;
    public final MutableLiveData<ConsumableEvent<BigDecimal>> depositAmountEvent;
    public final MutableLiveData<ConsumableEvent<Either<Throwable, CardPaymentDetails>>> processDepositEvent;

    /**
     * Set only through setCardDeposit; calculateFee and buildQuickAmounts throw an
     * uninitialized-property error while it is null.
     */
    public BasicDeposit cardDeposit;
    /**
     * Null means resolveValidation does not check that side of the range.
     */
    public BigDecimal minAmount;
    public BigDecimal maxAmount;
    /**
     * Read only by canContinue; starts false.
     */
    public boolean termsAccepted;

    /**
     * Starts at zero, so canContinue stays false until a positive amount arrives.
     */
    public BigDecimal depositAmount;

    public BigDecimal fee;

    /**
     * Starts Valid, so an untouched amount shows no error, while the zero check in canContinue
     * still blocks continuing.
     */
    public ValidationResult amountValidation;

    public CardAmountViewModel(SettingsStore appSettingsRepository, AccountApi paymentsService) {
        super();
        this.appSettingsRepository = appSettingsRepository;
        this.paymentsService = paymentsService;

        this.cardAmountState = new MutableLiveData<>();
        this.quickAmounts = new MutableLiveData<>();
        this.processDepositEvent = new MutableLiveData<>();
        this.depositAmountEvent = new MutableLiveData<>();

        BigDecimal zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
        this.depositAmount = zero;
        zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
        this.fee = zero;
        this.amountValidation = ValidationResult.Valid.INSTANCE;
    }

    /**
     * A zero amount is reported as Empty instead of running the range check. Validation and fee
     * are both stored before the state is built, since buildCardAmountState reads them from
     * fields. Throws if setCardDeposit has not run, because calculateFee needs the deposit.
     */
    public final void setDepositAmount(BigDecimal newAmount) {
        Intrinsics.checkNotNullParameter(newAmount, "amount");

        this.depositAmount = newAmount;
        this.amountValidation = FormatsKt.isZero(newAmount)
                ? new ValidationResult.Invalid(ValidationFailReason.Empty.INSTANCE)
                : resolveValidation(this.depositAmount);
        this.fee = calculateFee();

        this.cardAmountState.setValue(buildCardAmountState());
    }

    /**
     * Only canContinue depends on the terms flag, but the whole snapshot is rebuilt so the
     * continue button follows it.
     */
    public final void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
        this.cardAmountState.setValue(buildCardAmountState());
    }

    /**
     * The identity check works because Valid is a singleton INSTANCE. All three conditions must
     * hold: a valid amount of 50 with terms unchecked still returns false.
     */
    public final boolean canContinue() {
        return this.termsAccepted && this.amountValidation == ValidationResult.Valid.INSTANCE && this.depositAmount.compareTo(BigDecimal.ZERO) > 0;
    }

    public final LiveData<CardAmountState> getAmountState() {
        return this.cardAmountState;
    }

    public final LiveData<ConsumableEvent<List<Integer>>> getQuickAmounts() {
        return this.quickAmounts;
    }

    public final LiveData<ConsumableEvent<Either<Throwable, CardPaymentDetails>>> getProcessDepositEvent() {
        return this.processDepositEvent;
    }

    public final String getTermsUrl() {
        return this.appSettingsRepository.getAppConfig().getPayments().getTerms();
    }

    public final LiveData<ConsumableEvent<BigDecimal>> getDepositAmountEvent() {
        return this.depositAmountEvent;
    }

    /**
     * Adds to the current amount rather than replacing it: 30 plus a quick amount of 40 gives 70.
     * Unlike setDepositAmount, it skips the Empty check and also posts the new amount as an event
     * before the state.
     */
    public final void addQuickAmount(int amount) {
        this.depositAmount = this.depositAmount.add(new BigDecimal(amount));
        this.amountValidation = resolveValidation(this.depositAmount);
        this.fee = calculateFee();

        this.depositAmountEvent.setValue(new ConsumableEvent(this.depositAmount));
        this.cardAmountState.setValue(buildCardAmountState());
    }

    /**
     * Requires a state to have been published already; otherwise it throws
     * IllegalArgumentException. Mask 15 keeps every field and switches only showLoader on.
     * doOnTerminate then clears the loader on both success and error.
     */
    public final void processDeposit() {
        MutableLiveData<CardAmountState> p = this.cardAmountState;
        Object currentValue = p.getValue();
        if (currentValue == null) throw new IllegalArgumentException("Current value can not be null".toString());
        p.setValue(CardAmountState.copyDefault((CardAmountState) currentValue, null, null, null, false, true, 15, null));
        // Amount and fee are the values stored at the moment of the call; the disposable is handed
        // to the base class through addDisposable.
        Disposable disposable = this.paymentsService.processCardPayment(this.depositAmount, this.fee)
                .doOnTerminate(()-> hideLoader(this))
                .subscribe(value-> onProcessSuccess(this, value), error-> onProcessError(this, error));

        Intrinsics.checkNotNullExpressionValue(disposable, "paymentsService.processCardPayment(depositAmount, fee)\n                        .doOnTerminate { _cardAmountModel.updateCurrentAndPost { it.copy(showLoader = false) } }\n                        .subscribe(\n                                { _processDepositState.postEvent(right(it)) },\n                                { _processDepositState.postEvent(left(it)) }\n                        )");
        super.addDisposable(disposable);
    }

    /**
     * Limits are truncated to whole numbers by intValue, so a minimum of 10.5 becomes 10. A
     * missing limits object or a missing bound leaves that bound null. Quick-amount presets and a
     * fresh state are published afterwards.
     */
    public final void setCardDeposit(BasicDeposit cardDeposit) {
        Intrinsics.checkNotNullParameter(cardDeposit, "cardDeposit");

        this.cardDeposit = cardDeposit;

        BigDecimal minAmountTmp = null;
        PaymentLimit tmpLimits = cardDeposit.getLimits();
        if (tmpLimits != null) {
            Number min = tmpLimits.getMin();
            if (min != null) {
                int num = min.intValue();
                minAmountTmp = new BigDecimal(num);
            }
        }
        this.minAmount = minAmountTmp;

        BigDecimal maxAmountTmp = null;
        tmpLimits = cardDeposit.getLimits();
        if (tmpLimits != null) {
            Number max = tmpLimits.getMax();
            if (max != null) {
                int num = max.intValue();
                maxAmountTmp = new BigDecimal(num);
            }
        }
        this.maxAmount = maxAmountTmp;

        MutableLiveData<ConsumableEvent<List<Integer>>> p2 = this.quickAmounts;
        List<Integer> list = buildQuickAmounts();
        p2.setValue(new ConsumableEvent(list));

        this.cardAmountState.setValue(buildCardAmountState());
    }

    /**
     * Runs from doOnTerminate. Mask 15 keeps the other fields as last published, so
     * continueBtnEnabled is not recomputed here. Throws if no state was ever published.
     */
    public static final void hideLoader(CardAmountViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MutableLiveData<CardAmountState> p = this$0.cardAmountState;
        Object currentValue = p.getValue();
        if (currentValue == null) throw new IllegalArgumentException("Current value can not be null".toString());
        p.setValue(CardAmountState.copyDefault((CardAmountState) currentValue, null, null, null, false, false, 15, null));
    }

    /**
     * The total is fee plus amount, so 100 with a fee of 2.50 gives 102.50. The continue flag
     * comes from canContinue, and mask 16 forces showLoader false, so any input change while a
     * deposit runs hides the loader.
     */
    public final CardAmountState buildCardAmountState() {
        BigDecimal total = this.fee.add(this.depositAmount);
        Intrinsics.checkNotNullExpressionValue(total, "fee.add(depositAmount)");

        BigDecimal fee = this.fee;
        ValidationResult amountValidation = this.amountValidation;
        boolean termsAccepted = this.canContinue();
        return new CardAmountState(fee, total, amountValidation, termsAccepted, false, 16, null);
    }

    /**
     * Delegates to the fee rule of the deposit; this class neither rounds nor checks the result.
     */
    public final BigDecimal calculateFee() {
        BasicDeposit tmpDeposit = this.cardDeposit;
        if (tmpDeposit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardDeposit");
            throw null;
        }
        return tmpDeposit.getFee().computeFee(this.depositAmount);
    }

    /**
     * Min is checked before max, and both bounds are inclusive. With limits 10 and 500, 9 gives
     * BelowMinAmount, 10 and 500 are Valid, and 501 gives AboveMaxAmount.
     */
    public final ValidationResult resolveValidation(BigDecimal amount) {
        BigDecimal min = this.minAmount;
        if (min != null && amount.compareTo(min) < 0) {
            return new ValidationResult.Invalid(new ValidationFailReason.BelowMinAmount(minAmount));
        }

        BigDecimal max = this.maxAmount;
        if (max != null && amount.compareTo(max) > 0) {
            return new ValidationResult.Invalid(new ValidationFailReason.AboveMaxAmount(maxAmount));
        }

        return ValidationResult.Valid.INSTANCE;
    }

    /**
     * The base is the whole-number minimum limit, or 10 when the limits or the minimum are
     * missing, which gives 10, 20 and 50.
     */
    public final List<Integer> buildQuickAmounts() {
        int base;
        BasicDeposit tmpDeposit = this.cardDeposit;
        if (tmpDeposit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardDeposit");
            throw null;
        }

        PaymentLimit tmpLimits = tmpDeposit.getLimits();
        if (tmpLimits != null) {
            Number min = tmpLimits.getMin();
            if (min != null)
                base = min.intValue();
            else
                base = 10;
        } else
            base = 10;

        Iterable multipliers = PRESET_MULTIPLIERS;
        // Sized to the multiplier count; the 10 is only the fallback size for iterables of unknown
        // size.
        Collection amounts = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(multipliers, 10));
        Iterator iterator = multipliers.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            int multiplier = ((Number)item).intValue();
            Integer quickAmount = multiplier * base;
            amounts.add(quickAmount);
        }

        return (List)amounts;
    }

    /**
     * Wraps the payment details as Right in a one-shot event; setValue is a LiveData call allowed
     * only on the main thread.
     */
    public static final void onProcessSuccess(CardAmountViewModel this$0, CardPaymentDetails cardPaymentDetails) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MutableLiveData p = this$0.processDepositEvent;
        Either.Right right = EitherKt.right(cardPaymentDetails);
        p.setValue(new ConsumableEvent(right));
    }

    /**
     * Failure path: the throwable goes out as Left through the same event stream.
     */
    public static final void onProcessError(CardAmountViewModel this$0, Throwable error) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MutableLiveData p = this$0.processDepositEvent;
        Either.Left left = EitherKt.left(error);
        p.setValue(new ConsumableEvent(left));
    }

}
