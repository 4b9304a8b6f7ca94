/*
 * Gson holder carrying only a track id, which stays 0 when the key is absent.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

public final class Track {
    @SerializedName("trackId")
    public int trackId;

    public final int getTrackId() {
        return this.trackId;
    }
}
