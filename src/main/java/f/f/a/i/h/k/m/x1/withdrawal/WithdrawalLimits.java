/*
 * Gson shape for a withdrawal method's limits. WithdrawalLimitsMapperKt splits it in two: the
 * three BigDecimal amounts become WithdrawalFundsDetails, and the Integer minimum and maximum
 * become a PaymentLimit.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class WithdrawalLimits {
    @SerializedName("availableBalance")
    public BigDecimal availableBalance;
    @SerializedName("availableForWithdrawal")
    public BigDecimal availableForWithdrawal;
    @SerializedName("unclearedFunds")
    public BigDecimal unclearedFunds;
    /**
     * Boxed Integer, so a missing bound stays null rather than zero; the amounts use BigDecimal to
     * keep decimals exact.
     */
    @SerializedName("minimum")
    public Integer minimum;
    @SerializedName("maximum")
    public Integer maximum;

    public final BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    public final BigDecimal getAvailableForWithdrawal() {
        return this.availableForWithdrawal;
    }

    public final BigDecimal getUnclearedFunds() {
        return this.unclearedFunds;
    }

    public WithdrawalLimits() {
    }

    public final Integer getMinimum() {
        return this.minimum;
    }

    public final Integer getMaximum() {
        return this.maximum;
    }
}
