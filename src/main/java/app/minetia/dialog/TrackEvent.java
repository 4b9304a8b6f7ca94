/*
 * Navigation event pairing a numeric track id with a track name.
 */
package app.minetia.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class TrackEvent extends NavEvent {
    public final int trackId;
    public final String trackName;

    public final int getTrackId() {
        return this.trackId;
    }

    public final String getTrackName() {
        return this.trackName;
    }

    public TrackEvent(int trackId, String trackName) {
        super( null);
        // The name must be non-null or this throws; the id is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(trackName, "trackName");
        this.trackId = trackId;
        this.trackName = trackName;
    }
}
