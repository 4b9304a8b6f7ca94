package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a pool odds board for the pool.
 */

public final class PoolData {
    @SerializedName("pool")
    public Pool pool;
    /**
     * Used for place and show; its pools, highs and lows feed PlaceShowOdds.
     */
    @SerializedName("oddsBoard")
    public OddsTable oddsBoard;

    public final OddsTable getOddsBoard() {
        return this.oddsBoard;
    }

    public final Pool getPool() {
        return this.pool;
    }
}
