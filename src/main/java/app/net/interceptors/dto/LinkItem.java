/*
 * A named link; toLink copies displayName and url into a VideoStream in that order.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class LinkItem {
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("url")
    public String url;

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getUrl() {
        return this.url;
    }
}
