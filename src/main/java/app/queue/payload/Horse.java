/*
 * Gson holder for a horse, carrying only its name.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

public final class Horse {
    @SerializedName("name")
    public String name;

    public final String getName() {
        return this.name;
    }
}
