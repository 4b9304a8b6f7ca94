/*
 * Immutable request body serialized as a single integer trackId field.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class TrackIdRequest {
    @SerializedName("trackId")
    public final int trackId;

    public TrackIdRequest(int trackId) {
        this.trackId = trackId;
    }
}
