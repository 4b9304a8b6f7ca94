/*
 * Gson holder for a signature's text color string, which toSignatureView reads.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

public final class Text {
    @SerializedName("color")
    public String color;

    public final String getColor() {
        return this.color;
    }
}
