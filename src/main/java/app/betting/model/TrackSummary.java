/*
 * Holds a track's id and name; TicketMapperKt.toTrackSummary copies both into a
 * HistoricBetTrackFilter.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;

public final class TrackSummary {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "name")
    public String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
