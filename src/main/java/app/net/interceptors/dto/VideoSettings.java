/*
 * Video section; toVideoConfig reads its live toggle without a null check.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class VideoSettings {
    @SerializedName("live")
    public LiveToggle live;

    public final LiveToggle getLive() {
        return this.live;
    }
}
