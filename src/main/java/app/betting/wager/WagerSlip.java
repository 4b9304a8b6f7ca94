/*
 * Mutable Gson response type filled through its default constructor and by field reflection. A
 * field missing from the JSON keeps its Java default of null, 0 or false, so an absent
 * bettingAllowed reads as not allowed. WagerMapper copies it field by field into WagerDetails.
 */
package app.betting.wager;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/** Answer of the wager check: what the selection costs, how many bets it makes and whether it may be placed. */
public final class WagerSlip {
    @SerializedName("betTypeCode")
    public String betTypeCode;
    @SerializedName("selections")
    public String selections;
    @SerializedName("cost")
    public BigDecimal cost;
    @SerializedName("totalBets")
    public int totalBets;
    @SerializedName("bettingAllowed")
    public boolean bettingAllowed;
}
