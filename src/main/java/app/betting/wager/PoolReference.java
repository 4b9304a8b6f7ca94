/*
 * Gson-serialized and immutable, this names a pool by its bet type id and leg count and is
 * embedded as the pool object of each wager check selection.
 */
package app.betting.wager;

import com.google.gson.annotations.SerializedName;

/** The pool a wager check is for: the bet type and its number of legs. */
public final class PoolReference {
    @SerializedName("betTypeId")
    public final int betTypeId;
    @SerializedName("legs")
    public final int legs;

    public PoolReference(int betTypeId, int legs) {
        this.betTypeId = betTypeId;
        this.legs = legs;
    }
}
