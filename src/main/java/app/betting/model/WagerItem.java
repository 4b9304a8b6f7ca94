/*
 * Describes one wager to place: race id, bet type id, wager details text, base amount and cost,
 * each fixed at construction and written under its own key.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class WagerItem {

    @SerializedName(value = "baseAmount")
    public final BigDecimal baseAmount;

    @SerializedName(value = "betTypeId")
    public final int betTypeId;

    @SerializedName(value = "cost")
    public final BigDecimal cost;

    @SerializedName(value = "raceId")
    public final int raceId;

    @SerializedName(value = "wagerDetails")
    public final String wagerDetails;

    /**
     * The constructor takes raceId, betTypeId, wagerDetails, baseAmount and cost in that order,
     * which differs from the order of the field declarations.
     */
    public WagerItem(int raceId, int betTypeId, String wagerDetails, BigDecimal baseAmount, BigDecimal cost) {
        this.raceId = raceId;
        this.betTypeId = betTypeId;
        this.wagerDetails = wagerDetails;
        this.baseAmount = baseAmount;
        this.cost = cost;
    }
}
