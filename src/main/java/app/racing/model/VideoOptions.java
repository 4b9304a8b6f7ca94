/*
 * Immutable pair of flags for showing a replay and showing video, compared by value; toString
 * labels it Video.
 */
package app.racing.model;

public final class VideoOptions {
    public final boolean showReplay;
    public final boolean showVideo;

    public VideoOptions(boolean showReplay, boolean showVideo) {
        this.showReplay = showReplay;
        this.showVideo = showVideo;
    }

    public final boolean getShowReplay() {
        return this.showReplay;
    }

    public final boolean getShowVideo() {
        return this.showVideo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoOptions)) {
            return false;
        }
        VideoOptions videoOptions = (VideoOptions) obj;
        if (this.showReplay != videoOptions.showReplay) {
            return false;
        }
        return this.showVideo == videoOptions.showVideo;
    }

    public int hashCode() {
        boolean showReplay = this.showReplay;
        // Computes replay * 31 + video with each flag counted as 1 or 0: videoHash starts at 1 and
        // drops to 0 only when showVideo is false. For example, replay on with video off gives 31,
        // and both on gives 32.
        int videoHash = 1;
        int replayHash = (showReplay ? 1 : 0) * 31;
        boolean showVideo = this.showVideo;
        if (!showVideo) {
            videoHash = showVideo ? 1 : 0;
        }
        return replayHash + videoHash;
    }

    public String toString() {
        return "Video(showReplay=" + this.showReplay + ", showVideo=" + this.showVideo + ")";
    }
}
