/*
 * Gson-mapped table of integer pools, highs and lows used by place and show boards;
 * DomainMapperKt.toPlaceShowOdds passes the three lists on in that order.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents an odds table with pools, highs and lows.
 */

public final class OddsTable {
    @SerializedName("pools")
    public List<Integer> pools;
    @SerializedName("highs")
    public List<Integer> highs;
    @SerializedName("lows")
    public List<Integer> lows;

    public final List<Integer> getHighs() {
        return this.highs;
    }

    public final List<Integer> getLows() {
        return this.lows;
    }

    public final List<Integer> getPools() {
        return this.pools;
    }
}
