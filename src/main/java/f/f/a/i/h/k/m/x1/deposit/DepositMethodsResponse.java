package f.f.a.i.h.k.m.x1.deposit;

import com.google.gson.annotations.SerializedName;

public final class DepositMethodsResponse {

    @SerializedName("adk")
    public DepositMethodAdk adk;
    @SerializedName("ach")
    public DepositMethodAch ach;
    @SerializedName("card")
    public CardDepositMethod card;
    /**
     * Parsed with the card shape and later tagged PNM.
     */
    @SerializedName("payNearMe")
    public CardDepositMethod payNearMe;
    @SerializedName("alveNix")
    public AlveNixDepositMethod alveNix;
    @SerializedName("message")
    public String message;

    public final DepositMethodAdk getAdk() {
        return this.adk;
    }

    public final DepositMethodAch getAch() {
        return this.ach;
    }

    public final CardDepositMethod getCard() {
        return this.card;
    }

    public final CardDepositMethod getPayNearMe() {
        return this.payNearMe;
    }

    public final AlveNixDepositMethod getAlveNix() {
        return this.alveNix;
    }

    public final String getMessage() {
        return this.message;
    }

    public DepositMethodsResponse() {
    }
}
