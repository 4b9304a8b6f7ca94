/*
 * One element of a home layout: its action, background color, style, width and a tint payload.
 * style and width are plain strings not parsed here, and itemId has no getter. Any object field is
 * null when its key is missing.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class LayoutItem {
    @SerializedName("action")
    public ActionDto action;
    @SerializedName("background")
    public BackgroundDto background;
    @SerializedName("itemId")
    public String itemId;
    @SerializedName("style")
    public String style;
    @SerializedName("tint")
    public HomeButtonPayload tint;
    @SerializedName("width")
    public String width;

    public final ActionDto getAction() {
        return this.action;
    }

    public final BackgroundDto getBackground() {
        return this.background;
    }

    public final String getStyle() {
        return this.style;
    }

    public final HomeButtonPayload getTint() {
        return this.tint;
    }

    public final String getWidth() {
        return this.width;
    }
}
