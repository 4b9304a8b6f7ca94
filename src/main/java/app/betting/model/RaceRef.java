/*
 * Holds only a race number, read from the key number.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;

public final class RaceRef {

    @SerializedName(value = "number")
    public int number;
}
