/*
 * Gson holder for a bet payout split into refund, win and total; only total has a getter, which
 * toBetDetail uses.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class Payout {
    @SerializedName("refund")
    public BigDecimal refund;
    @SerializedName("total")
    public BigDecimal total;
    @SerializedName("win")
    public BigDecimal win;

    public final BigDecimal getTotal() {
        return this.total;
    }
}
