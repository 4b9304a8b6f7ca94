/*
 * Receives a wager's base cost, total cost, count, payout, type, selection and status from JSON.
 * TicketMapperKt reads every field except count, which has no getter, and allows payout to be
 * null.
 */
package app.betting.model;

import app.bets.history.BetStatus;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class Wager {

    @SerializedName(value = "baseCost")
    public BigDecimal baseCost;

    /**
     * A missing count reads as 0.
     */
    @SerializedName(value = "count")
    public int count;

    @SerializedName(value = "payout")
    public Payout payout;

    @SerializedName(value = "totalCost")
    public BigDecimal totalCost;

    @SerializedName(value = "type")
    public BetCategory type;

    @SerializedName(value = "selection")
    public String selection;

    /**
     * Gson fills this BetStatus from the status key; a missing key leaves it null.
     */
    @SerializedName(value = "status")
    public BetStatus status;

    public final BigDecimal getBaseCost() {
        return this.baseCost;
    }

    public final Payout getPayout() {
        return this.payout;
    }

    public final String getSelection() {
        return this.selection;
    }

    public final BetStatus getStatus() {
        return this.status;
    }

    public final BigDecimal getTotalCost() {
        return this.totalCost;
    }

    public final BetCategory getType() {
        return this.type;
    }
}
