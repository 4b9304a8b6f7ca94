/*
 * Gson target for an event with its id, type string, optional video options and race meetings.
 * Every getter returns its field as stored, so a missing id reads as 0 and a missing type or list
 * as null.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a data event on the track with its race cards.
 */

public final class RaceCardEvent {
    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public String type;
    /**
     * Null when the JSON omits it, so callers must check it before reading its flags.
     */
    @SerializedName("video")
    public VideoOptions video;
    @SerializedName("raceCards")
    public List<RaceMeeting> raceCards;

    public final int getId() {
        return this.id;
    }

    public final List<RaceMeeting> getRaceCards() {
        return this.raceCards;
    }

    public final String getType() {
        return this.type;
    }

    public final VideoOptions getVideo() {
        return this.video;
    }
}
