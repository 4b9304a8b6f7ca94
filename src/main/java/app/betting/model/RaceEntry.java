/*
 * Links an id to a Race; TicketMapperKt reaches the race through Track.card.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;

public final class RaceEntry {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "race")
    public Race race;

    public final Race getRace() {
        return this.race;
    }
}
