/*
 * Gson holder for a runner's pool123 points as a primitive double, which stays 0.0 when the key is
 * absent.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

public final class Points {
    @SerializedName("pool123")
    public double pool123;

    public final double getPool123() {
        return this.pool123;
    }
}
