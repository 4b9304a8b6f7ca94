/*
 * Banner message text and its color string; toBanners passes the color to Color.parseColor.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class BannerText {
    @SerializedName("color")
    public String color;
    @SerializedName("message")
    public String message;

    public final String getColor() {
        return this.color;
    }

    public final String getMessage() {
        return this.message;
    }
}
