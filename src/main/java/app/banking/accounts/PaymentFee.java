/*
 * Describes a fee made of an optional flat amount and an optional percentage, and can both compute
 * and display it. computeFee adds whichever parts are present to zero, and describe joins their
 * formatted forms with " + ". Either part may be null. With both null, computeFee returns zero and
 * describe returns null.
 */
package app.banking.accounts;

import app.config.CurrencyFormatter;
import app.config.FormatsKt;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentFee implements Serializable {
    public final BigDecimal flatFee;
    public final BigDecimal percentFee;

    public PaymentFee(BigDecimal flatFee, BigDecimal percentFee) {
        this.flatFee = flatFee;
        this.percentFee = percentFee;
    }

    /**
     * With a flat fee of 1.50 and no percentage, the result is only the formatted flat amount,
     * with no separator.
     */
    public final String describe() {
        if (this.flatFee == null && this.percentFee == null) {
            return null;
        }
        // Null parts are filtered out before joining, so a missing part leaves no stray " + ". The
        // limit of -1 means the joined text is never truncated.
        return CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{this.flatFee != null ? CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, this.flatFee, true, null, 4, null) : null, this.percentFee != null ? FormatsKt.formatPercent(this.percentFee) : null}), " + ", "", "", -1, "...", null);
    }

    public final BigDecimal computeFee(BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        BigDecimal zero = BigDecimal.ZERO;
        BigDecimal fees = zero;
        if (this.flatFee != null) {
            Intrinsics.checkNotNullExpressionValue(fees, "fees");
            BigDecimal add = fees.add(this.flatFee);
            Intrinsics.checkNotNullExpressionValue(add, "this.add(other)");
            fees = add;
        }
        if (this.percentFee != null) {
            Intrinsics.checkNotNullExpressionValue(fees, "fees");
            // The percentage is multiplied in as a fraction and rounded half-up to two decimals.
            // For example, amount 100.00 with percent 0.029 gives 2.9000, scaled to 2.90; adding a
            // flat 1.50 makes the fee 4.40. The flat part is added without rescaling.
            BigDecimal scale = amount.multiply(this.percentFee).setScale(2, RoundingMode.HALF_UP);
            Intrinsics.checkNotNullExpressionValue(scale, "amount.multiply(this).setScale(2, RoundingMode.HALF_UP)");
            BigDecimal add2 = fees.add(scale);
            Intrinsics.checkNotNullExpressionValue(add2, "this.add(other)");
            fees = add2;
        }
        Intrinsics.checkNotNullExpressionValue(fees, "fees");
        return fees;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentFee)) {
            return false;
        }
        PaymentFee paymentFee = (PaymentFee) obj;
        return Intrinsics.areEqual(this.flatFee, paymentFee.flatFee) && Intrinsics.areEqual(this.percentFee, paymentFee.percentFee);
    }

    public int hashCode() {
        BigDecimal flatFee = this.flatFee;
        int hashCode = (flatFee == null ? 0 : flatFee.hashCode()) * 31;
        BigDecimal percentFee = this.percentFee;
        return hashCode + (percentFee != null ? percentFee.hashCode() : 0);
    }

    public String toString() {
        BigDecimal flatFee = this.flatFee;
        BigDecimal percentFee = this.percentFee;
        return "PaymentFee(flat=" + flatFee + ", percent=" + percentFee + ")";
    }
}
