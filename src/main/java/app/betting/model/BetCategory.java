/*
 * Holds a bet type's numeric id and code; TicketMapperKt reads only the code.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;

public final class BetCategory {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "code")
    public String code;

    public final String getCode() {
        return this.code;
    }
}
