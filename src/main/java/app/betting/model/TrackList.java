/*
 * Receives the list of TrackSummary filters offered with the bet history.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class TrackList {

    @SerializedName(value = "tracks")
    public List<TrackSummary> tracks;

    public final List<TrackSummary> getTracks() {
        return this.tracks;
    }
}
