/*
 * Immutable snapshot that the view model posts and renderState draws: the amount's validation
 * result, whether continue is enabled, whether the loader shows, and an optional one-time
 * withdrawal outcome. New versions are made with copy or copy$default, which keep the unchanged
 * fields of an existing snapshot. Equality and hashing cover all four fields.
 */
package app.withdrawal.amount;

import app.config.Either;
import app.withdrawal.WithdrawalSummary;
import app.validation.ValidationResult;
import app.ui.common.ConsumableEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalAmountState {
    /**
     * Never null; both constructors check it.
     */
    public final ValidationResult amountValidation;
    /**
     * Null when no outcome is pending; otherwise it wraps either the failure or the
     * WithdrawalSummary.
     */
    public final ConsumableEvent<Either<Throwable, WithdrawalSummary>> confirmedAction;
    public final boolean continueBtnEnabled;
    public final boolean showLoader;

    /**
     * Each set mask bit keeps the current field instead of the passed value: 1 validation, 2
     * enabled, 4 loader, 8 outcome. For example, mask 11 keeps validation, enabled and outcome,
     * and takes only the passed loader flag.
     */
    public static WithdrawalAmountState copy$default(WithdrawalAmountState withdrawalAmountState, ValidationResult validationResult, boolean z, boolean z2, ConsumableEvent consumableEvent, int i, Object obj) {
        if ((i & 1) != 0) {
            validationResult = withdrawalAmountState.amountValidation;
        }
        if ((i & 2) != 0) {
            z = withdrawalAmountState.continueBtnEnabled;
        }
        if ((i & 4) != 0) {
            z2 = withdrawalAmountState.showLoader;
        }
        if ((i & 8) != 0) {
            consumableEvent = withdrawalAmountState.confirmedAction;
        }
        return withdrawalAmountState.copy(validationResult, z, z2, consumableEvent);
    }

    public final WithdrawalAmountState copy(ValidationResult amountValidation, boolean continueBtnEnabled, boolean showLoader, ConsumableEvent<? extends Either<? extends Throwable, WithdrawalSummary>> consumableEvent) {
        Intrinsics.checkNotNullParameter(amountValidation, "amountValidation");
        return new WithdrawalAmountState(amountValidation, continueBtnEnabled, showLoader, consumableEvent);
    }

    /**
     * Value equality over all four fields; outcome events are compared with their own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawalAmountState)) {
            return false;
        }
        WithdrawalAmountState withdrawalAmountState = (WithdrawalAmountState) obj;
        if (!Intrinsics.areEqual(this.amountValidation, withdrawalAmountState.amountValidation) || this.continueBtnEnabled != withdrawalAmountState.continueBtnEnabled || this.showLoader != withdrawalAmountState.showLoader || !Intrinsics.areEqual(this.confirmedAction, withdrawalAmountState.confirmedAction)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with multiplier 31, counting true as 1 and a null outcome as 0. For
     * example, Valid with hash h, continue enabled, no loader and no outcome gives
     * ((h*31+1)*31+0)*31+0.
     */
    public int hashCode() {
        int hashCode = this.amountValidation.hashCode() * 31;
        int enabled = this.continueBtnEnabled ? 1 : 0;
        int i4 = (hashCode + enabled) * 31;
        int loader = this.showLoader ? 1 : 0;
        int i5 = (i4 + loader) * 31;
        ConsumableEvent<Either<Throwable, WithdrawalSummary>> consumableEvent = this.confirmedAction;
        return i5 + (consumableEvent == null ? 0 : consumableEvent.hashCode());
    }

    public String toString() {
        return "WithdrawalAmountState(amountValidation=" + this.amountValidation + ", continueBtnEnabled=" + this.continueBtnEnabled + ", showLoader=" + this.showLoader + ", confirmedAction=" + this.confirmedAction + ')';
    }

    /**
     * Mask 15 takes every default, giving Valid, disabled, no loader and no outcome.
     */
    public WithdrawalAmountState() {
        this(null, false, false, null, 15, null);
    }

    public WithdrawalAmountState(ValidationResult amountValidation, boolean continueBtnEnabled, boolean showLoader, ConsumableEvent<? extends Either<? extends Throwable, WithdrawalSummary>> confirmedAction) {
        Intrinsics.checkNotNullParameter(amountValidation, "amountValidation");
        this.amountValidation = amountValidation;
        this.continueBtnEnabled = continueBtnEnabled;
        this.showLoader = showLoader;
        // The cast only changes the static generic type; the same event object is stored.
        this.confirmedAction = (ConsumableEvent<Either<Throwable, WithdrawalSummary>>) (ConsumableEvent) confirmedAction;
    }

    /**
     * Any parameter whose mask bit is set is replaced by its default: Valid, false, false and
     * null.
     */
    public WithdrawalAmountState(ValidationResult validationResult, boolean z, boolean z2, ConsumableEvent consumableEvent, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? ValidationResult.Valid.INSTANCE : validationResult, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? null : consumableEvent);
    }

    public final ValidationResult getAmountValidation() {
        return this.amountValidation;
    }

    public final boolean getContinueBtnEnabled() {
        return this.continueBtnEnabled;
    }

    public final boolean getShowLoader() {
        return this.showLoader;
    }

    public final ConsumableEvent<Either<Throwable, WithdrawalSummary>> getConfirmedAction() {
        return this.confirmedAction;
    }
}
