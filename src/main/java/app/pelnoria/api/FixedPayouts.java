/*
 * Gson-mapped board of fixed runners and BigDecimal payout rows, read by
 * DomainMapperKt.toWillPaysOdds.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Represents payout data on race payouts board.
 */

public final class FixedPayouts {
    @SerializedName("fixedRunners")
    public List<String> fixedRunners;
    /**
     * A list of rows, each an inner list of exact decimal amounts.
     */
    @SerializedName("payouts")
    public List<List<BigDecimal>> payouts;

    public final List<String> getFixedRunners() {
        return this.fixedRunners;
    }

    public final List<List<BigDecimal>> getPayouts() {
        return this.payouts;
    }
}
