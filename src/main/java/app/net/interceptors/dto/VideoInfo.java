/*
 * Video url and availability; videoAvailable is a boxed Boolean, so a missing key gives null
 * rather than false.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class VideoInfo {
    @SerializedName("url")
    public String url;
    @SerializedName("videoAvailable")
    public Boolean videoAvailable;

    public final String getUrl() {
        return this.url;
    }

    public final Boolean getVideoAvailable() {
        return this.videoAvailable;
    }
}
