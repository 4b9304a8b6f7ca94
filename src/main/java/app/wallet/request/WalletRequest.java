/*
 * Gson fills the public fields from the JSON names in the annotations, starting from the
 * no-argument constructor.
 */
package app.wallet.request;

import com.google.gson.annotations.SerializedName;

import f.f.a.i.h.k.m.x1.deposit.AlveNixDepositMethod;
import f.f.a.i.h.k.m.x1.withdrawal.RdlWithdrawalMethodEntity;

/** Answer of GET v1/falcon/user/payments/methods/digital-link, mapped to AlveNixPaymentsMethods by WalletRequestMapper. */
public final class WalletRequest {
    /** The digital-link deposit (teller / self-service flags), absent when deposits are off. */
    @SerializedName("deposit")
    public AlveNixDepositMethod deposit;

    /** The RDL withdrawal, absent when withdrawals are off. */
    @SerializedName("withdrawal")
    public RdlWithdrawalMethodEntity withdrawal;

    /**
     * A missing field leaves the default false.
     */
    @SerializedName("terminalEnabled")
    public boolean terminalEnabled;
}
