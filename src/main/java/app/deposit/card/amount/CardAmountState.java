/*
 * Immutable snapshot of the card deposit amount screen: the fee, the total, the amount's
 * validation result, whether the continue button is enabled and whether a loader shows.
 * CardAmountViewModel builds a fresh instance through the masked constructor whenever an input
 * changes. It toggles only the loader through copyDefault, which takes masked fields from the
 * existing state and unmasked ones from the arguments before copy runs its null checks. Equality
 * and hashing cover all five fields, so two snapshots holding the same values are equal.
 */
package app.deposit.card.amount;

import app.validation.ValidationResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class CardAmountState {

    /**
     * Fee charged on the deposit; the constructor rejects null.
     */
    public final BigDecimal fee;

    /**
     * Deposit amount plus fee, computed by the caller; this class does not check that the sum
     * matches.
     */
    public final BigDecimal total;

    public final ValidationResult amountValidation;

    public final boolean continueBtnEnabled;

    public final boolean showLoader;

    /**
     * Primary constructor; it throws on a null fee, total or validation result, while the two
     * flags have no constraint.
     */
    public CardAmountState(BigDecimal fee,
                           BigDecimal total,
                           ValidationResult amountValidation,
                           boolean continueBtnEnabled,
                           boolean showLoader) {
        Intrinsics.checkNotNullParameter(fee, "fee");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(amountValidation, "amountValidation");
        this.fee = fee;
        this.total = total;
        this.amountValidation = amountValidation;
        this.continueBtnEnabled = continueBtnEnabled;
        this.showLoader = showLoader;
    }

    // Default-argument constructor: bit 0x10 of the mask makes showLoader fall back to false.
    public CardAmountState(BigDecimal fee,
                           BigDecimal total,
                           ValidationResult amountValidation,
                           boolean continueBtnEnabled,
                           boolean showLoader,
                           int mask,
                           DefaultConstructorMarker marker) {
        // Example: CardAmountViewModel passes mask 16 (0x10), so even a showLoader argument of
        // true yields false here; any mask without that bit keeps the argument.
        this(fee, total, amountValidation, continueBtnEnabled, (mask & 0x10) != 0 ? false : showLoader);
    }

    // Each set bit of the mask keeps the value of the given state for that field.
    public static CardAmountState copyDefault(CardAmountState state,
                                              BigDecimal fee,
                                              BigDecimal total,
                                              ValidationResult amountValidation,
                                              boolean continueBtnEnabled,
                                              boolean showLoader,
                                              int mask,
                                              Object marker) {
        // With mask 15 (bits 1, 2, 4 and 8), every field but showLoader comes from the state.
        // Callers may therefore pass null for the object arguments, since those are dropped before
        // copy checks for null.
        return state.copy((mask & 1) != 0 ? state.fee : fee,
                (mask & 2) != 0 ? state.total : total,
                (mask & 4) != 0 ? state.amountValidation : amountValidation,
                (mask & 8) != 0 ? state.continueBtnEnabled : continueBtnEnabled,
                (mask & 0x10) != 0 ? state.showLoader : showLoader);
    }

    /**
     * Builds a new instance with exactly the given values, re-checking the three object fields for
     * null.
     */
    public final CardAmountState copy(BigDecimal fee,
                                      BigDecimal total,
                                      ValidationResult amountValidation,
                                      boolean continueBtnEnabled,
                                      boolean showLoader) {
        Intrinsics.checkNotNullParameter(fee, "fee");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(amountValidation, "amountValidation");
        return new CardAmountState(fee, total, amountValidation, continueBtnEnabled, showLoader);
    }

    public final BigDecimal getFee() {
        return this.fee;
    }

    public final BigDecimal getTotal() {
        return this.total;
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

    /**
     * Fields are compared with equals, so BigDecimal scale matters: a fee of 1.0 and one of 1.00
     * make two states unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardAmountState)) {
            return false;
        }
        CardAmountState state = (CardAmountState) other;
        if (!Intrinsics.areEqual(this.fee, state.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, state.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountValidation, state.amountValidation)) {
            return false;
        }
        if (this.continueBtnEnabled != state.continueBtnEnabled) {
            return false;
        }
        return this.showLoader == state.showLoader;
    }

    @Override
    public int hashCode() {
        // Combines the object fields with the usual 31 multiplier, then each flag adds 1 when true
        // or 0 when false. With both flags true and X as the combined object hash, the result is
        // ((X*31)+1)*31+1.
        int result = ((this.fee.hashCode() * 31 + this.total.hashCode()) * 31 + this.amountValidation.hashCode()) * 31;
        int continueFlag = this.continueBtnEnabled ? 1 : 0;
        int withContinue = (result + (continueFlag != 0 ? 1 : continueFlag)) * 31;
        int loaderFlag = this.showLoader ? 1 : 0;
        return withContinue + (loaderFlag == 0 ? loaderFlag : 1);
    }

    @Override
    public String toString() {
        return "CardAmountState(fee=" + this.fee + ", total=" + this.total + ", amountValidation=" + this.amountValidation
                + ", continueBtnEnabled=" + this.continueBtnEnabled + ", showLoader=" + this.showLoader + ")";
    }

}
