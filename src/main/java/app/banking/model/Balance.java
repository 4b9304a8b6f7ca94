/*
 * Receives three BigDecimal amounts from JSON: available, onHold and personalLimit.
 * BalanceMapperKt turns them into an AchConfirmationLimits.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class Balance {

    /**
     * Any key missing from the JSON leaves its field null, because these fields are objects rather
     * than primitives.
     */
    @SerializedName(value = "available")
    public BigDecimal available;

    @SerializedName(value = "onHold")
    public BigDecimal onHold;

    @SerializedName(value = "personalLimit")
    public BigDecimal personalLimit;

    public final BigDecimal getAvailable() {
        return this.available;
    }

    public final BigDecimal getOnHold() {
        return this.onHold;
    }

    public final BigDecimal getPersonalLimit() {
        return this.personalLimit;
    }
}
