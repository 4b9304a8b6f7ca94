/*
 * Holds a fee's flat amount and percent rate; FeeMapperKt.toFee drops a non-positive flat value
 * and divides percent by FormatsKt.getOneHundred().
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class FeeRate {

    @SerializedName(value = "flat")
    public BigDecimal flat;

    @SerializedName(value = "percent")
    public BigDecimal percent;

    public final BigDecimal getFlat() {
        return this.flat;
    }

    public final BigDecimal getPercent() {
        return this.percent;
    }
}
