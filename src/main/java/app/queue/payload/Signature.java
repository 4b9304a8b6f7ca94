/*
 * Gson holder for a runner's signature: a background with a pattern type and colors, and text with
 * a color.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

public final class Signature {
    @SerializedName("background")
    public Background background;
    @SerializedName("text")
    public Text text;

    public final Background getBackground() {
        return this.background;
    }

    public final Text getText() {
        return this.text;
    }
}
