/*
 * Gson target for a card and its race entries; RaceCardMapper.mapRaceEntries reads getRaces and
 * maps every entry in list order.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a race card on the track.
 */

public final class RaceCard {
    @SerializedName("id")
    public int id;
    /**
     * Gson leaves races null if the JSON omits it; id has no getter.
     */
    @SerializedName("races")
    public List<RaceEntry> races;

    public final List<RaceEntry> getRaces() {
        return this.races;
    }
}
