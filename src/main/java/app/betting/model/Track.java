/*
 * Receives a track's id and name and its card, a RaceEntry that TicketMapperKt follows to the
 * race; id has no getter.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;

public final class Track {

    @SerializedName(value = "card")
    public RaceEntry card;

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "name")
    public String name;

    public final RaceEntry getCard() {
        return this.card;
    }

    public final String getName() {
        return this.name;
    }
}
