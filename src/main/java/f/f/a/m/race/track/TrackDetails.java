/*
 * Non-serializable value that bundles an int track id, a required track type and required video
 * options, with equality and hashing over all three.
 */
package f.f.a.m.race.track;

import app.racing.model.VideoOptions;

import kotlin.jvm.internal.Intrinsics;

public final class TrackDetails {
    public final int trackId;
    public final TrackType trackType;
    public final VideoOptions video;

    public TrackDetails(int trackId, TrackType trackType, VideoOptions video) {
        Intrinsics.checkNotNullParameter(trackType, "trackType");
        Intrinsics.checkNotNullParameter(video, "video");
        this.trackId = trackId;
        this.trackType = trackType;
        this.video = video;
    }

    public final int getTrackId() {
        return this.trackId;
    }

    public final TrackType getTrackType() {
        return this.trackType;
    }

    public final VideoOptions getVideo() {
        return this.video;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackDetails)) {
            return false;
        }
        TrackDetails trackDetails = (TrackDetails) other;
        if (this.trackId != trackDetails.trackId) {
            return false;
        }
        // Enum constants are unique instances, so != compares trackType by identity, which gives
        // the same result as comparing by value.
        if (this.trackType != trackDetails.trackType) {
            return false;
        }
        return Intrinsics.areEqual(this.video, trackDetails.video);
    }

    @Override
    public int hashCode() {
        // Combines id, type and video in that order with multiplier 31. An enum's hashCode is
        // identity-based, so this hash can differ between runs for equal values, though it stays
        // stable within one run.
        return (((Integer.hashCode(this.trackId) * 31) + this.trackType.hashCode()) * 31) + this.video.hashCode();
    }

    @Override
    public String toString() {
        return "TrackDetails(trackId=" + this.trackId + ", trackType=" + this.trackType + ", video=" + this.video + ')';
    }
}
