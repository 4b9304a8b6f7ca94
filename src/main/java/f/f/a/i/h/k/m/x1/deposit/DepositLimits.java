/*
 * Wrapper around per-transaction limits; the mappers turn a null perTransaction into a null
 * PaymentLimit.
 */
package f.f.a.i.h.k.m.x1.deposit;

import com.google.gson.annotations.SerializedName;

public final class DepositLimits {

    @SerializedName("perTransaction")
    public TransactionLimits perTransaction;

    public final TransactionLimits getPerTransaction() {
        return this.perTransaction;
    }

}
