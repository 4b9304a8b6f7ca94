/*
 * Gson holder for an account balance split into available, in-play and on-hold amounts as
 * BigDecimal; BalanceMapperKt copies all three into AccountBalance.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class Balance {
    @SerializedName("available")
    public BigDecimal available;
    @SerializedName("inPlay")
    public BigDecimal inPlay;
    @SerializedName("onHold")
    public BigDecimal onHold;

    public final BigDecimal getAvailable() {
        return this.available;
    }

    public final BigDecimal getInPlay() {
        return this.inPlay;
    }

    public final BigDecimal getOnHold() {
        return this.onHold;
    }
}
