/*
 * Gson-mapped pair of a pool and its fixed payouts board; DomainMapperKt.toWillPaysOdds maps each
 * will-pays entry from it.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a pool payout entry for race.
 */

public final class PoolPayouts {
    @SerializedName("pool")
    public Pool pool;
    @SerializedName("oddsBoard")
    public FixedPayouts oddsBoard;

    public final FixedPayouts getOddsBoard() {
        return this.oddsBoard;
    }

    public final Pool getPool() {
        return this.pool;
    }
}
