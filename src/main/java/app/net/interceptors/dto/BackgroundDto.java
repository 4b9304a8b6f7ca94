/*
 * Gson holder for a single color string, kept as unparsed text.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class BackgroundDto {
    @SerializedName("color")
    public String color;

    public final String getColor() {
        return this.color;
    }
}
