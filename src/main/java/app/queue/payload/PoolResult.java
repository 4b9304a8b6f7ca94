/*
 * Gson payload for one pool123 finishing entry: a position with its payout and total points.
 * toPoolResult passes position, payout and totalPoints to Pool123Result in that order.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class PoolResult {
    @SerializedName("payout")
    public BigDecimal payout;
    @SerializedName("position")
    public int position;
    @SerializedName("totalPoints")
    public BigDecimal totalPoints;

    public final BigDecimal getPayout() {
        return this.payout;
    }

    public final int getPosition() {
        return this.position;
    }

    public final BigDecimal getTotalPoints() {
        return this.totalPoints;
    }
}
