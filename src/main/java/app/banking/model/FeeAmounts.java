/*
 * Holds the flat, percentage and total fee amounts as BigDecimal; only total has a getter, and
 * TransactionMapperKt uses it as the fee total.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class FeeAmounts {

    @SerializedName(value = "flat")
    public BigDecimal flat;

    @SerializedName(value = "percentage")
    public BigDecimal percentage;

    @SerializedName(value = "total")
    public BigDecimal total;

    public final BigDecimal getTotal() {
        return this.total;
    }
}
