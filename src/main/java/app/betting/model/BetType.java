/*
 * Holds only a bet type's code, read from the key code.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;

public final class BetType {

    @SerializedName(value = "code")
    public String code;
}
