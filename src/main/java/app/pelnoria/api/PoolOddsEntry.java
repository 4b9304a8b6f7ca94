package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a pool odds boards on the track.
 */

public final class PoolOddsEntry {
    /**
     * toNonWpsNonWillPaysOdds dereferences both pool and oddsBoard, so neither may be absent.
     */
    @SerializedName("pool")
    public Pool pool;
    @SerializedName("oddsBoard")
    public Payouts oddsBoard;

    public final Payouts getOddsBoard() {
        return this.oddsBoard;
    }

    public final Pool getPool() {
        return this.pool;
    }
}
