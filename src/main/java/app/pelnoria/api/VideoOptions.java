/*
 * Gson-mapped pair of video flags; both are primitive booleans, so either reads false when its key
 * is absent from the JSON.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents video options.
 */

public final class VideoOptions {
    @SerializedName("showReplay")
    public boolean showReplay;
    @SerializedName("showVideo")
    public boolean showVideo;

    public final boolean isShowReplay() {
        return this.showReplay;
    }

    public final boolean isShowVideo() {
        return this.showVideo;
    }
}
