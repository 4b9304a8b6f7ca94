/*
 * Gson-mapped win odds board: integer pool values and odds kept as strings, which
 * DomainMapperKt.toWinOdds passes on unchanged in that order.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents an odds board with pools and odds.
 */

public final class OddsBoard {
    @SerializedName("pools")
    public List<Integer> pools;
    @SerializedName("odds")
    public List<String> odds;

    public final List<String> getOdds() {
        return this.odds;
    }

    public final List<Integer> getPools() {
        return this.pools;
    }
}
