/*
 * Gson model for a home button's look: a color string, an icon and label text, each left null when
 * absent from the JSON.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class HomeButtonPayload {
    @SerializedName("color")
    public String color;
    @SerializedName("icon")
    public IconDto icon;
    @SerializedName("label")
    public String label;

    public String getColor() {
        return color;
    }

    public IconDto getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }
}
