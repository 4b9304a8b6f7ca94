/*
 * Gson holder for a bet type's id and name; toBetTypeResult reads only the name.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

public final class BetType {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

    public final String getName() {
        return this.name;
    }
}
