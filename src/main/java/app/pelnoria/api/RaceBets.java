/*
 * Gson-mapped bets offered for one race: win/place/show entries typed as WagerType, plus exotic
 * and pick lists that share the BetType shape.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a race bets on the track
 * for each race card.
 */

public final class RaceBets {
    /**
     * Primitive, so it reads 0 when the key is absent.
     */
    @SerializedName("raceId")
    public int raceId;
    @SerializedName("wps")
    public List<WagerType> wps;
    @SerializedName("exotic")
    public List<BetType> exotic;
    @SerializedName("pick")
    public List<BetType> pick;

    public final List<BetType> getExotic() {
        return this.exotic;
    }

    public final List<BetType> getPick() {
        return this.pick;
    }

    public final List<WagerType> getWps() {
        return this.wps;
    }
}
