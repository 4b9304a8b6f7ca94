/*
 * Gson-mapped payout rows of integers, passed unchanged by DomainMapperKt.toNonWpsNonWillPaysOdds;
 * unlike FixedPayouts, its amounts are whole numbers.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a payouts data model.
 */

public final class Payouts {
    @SerializedName("payouts")
    public List<List<Integer>> payouts;

    public final List<List<Integer>> getPayouts() {
        return this.payouts;
    }
}
