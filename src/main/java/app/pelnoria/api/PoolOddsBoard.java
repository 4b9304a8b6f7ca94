/*
 * Gson-mapped pair of a pool and its win odds board; DomainMapperKt.toWinOdds reads both without
 * null checks.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a PoolOddsBoard data entry.
 */

public final class PoolOddsBoard {
    @SerializedName("pool")
    public Pool pool;
    @SerializedName("oddsBoard")
    public OddsBoard oddsBoard;

    public final OddsBoard getOddsBoard() {
        return this.oddsBoard;
    }

    public final Pool getPool() {
        return this.pool;
    }
}
