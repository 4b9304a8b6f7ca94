/*
 * Gson-mapped holder for one option of a bet type: each field is filled from the JSON key in its
 * annotation, and the getters return the stored values unchanged.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a bet option on the bet type.
 */

public final class BetOption {
    @SerializedName("id")
    public int id;
    @SerializedName("code")
    public String code;
    @SerializedName("logicalId")
    public String logicalId;
    @SerializedName("option")
    public String option;

    public final String getCode() {
        return this.code;
    }

    public final int getId() {
        return this.id;
    }

    public final String getOption() {
        return this.option;
    }
}
