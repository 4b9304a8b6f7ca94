/*
 * Holds a bet's total, refund and win amounts; TicketMapperKt reads only total and turns a missing
 * Payout into a null total.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class Payout {

    @SerializedName(value = "total")
    public BigDecimal total;

    @SerializedName(value = "refund")
    public BigDecimal refund;

    @SerializedName(value = "win")
    public BigDecimal win;

    public final BigDecimal getTotal() {
        return this.total;
    }
}
