/*
 * Gson holder for a runner signature's background: a list of color strings and a type string that
 * SignatureMapperKt turns into a pattern.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Background {
    @SerializedName("colors")
    public List<String> colors;
    @SerializedName("type")
    public String type;

    public final List<String> getColors() {
        return this.colors;
    }

    public final String getType() {
        return this.type;
    }
}
