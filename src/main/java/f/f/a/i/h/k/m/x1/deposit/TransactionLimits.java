/*
 * Per-transaction minimum and maximum as nullable Integers, so an absent bound stays null instead
 * of becoming zero.
 */
package f.f.a.i.h.k.m.x1.deposit;

import com.google.gson.annotations.SerializedName;

public final class TransactionLimits {
    @SerializedName("min")
    public Integer min;
    @SerializedName("max")
    public Integer max;

    public final Integer getMin() {
        return this.min;
    }

    public final Integer getMax() {
        return this.max;
    }

}
