/*
 * Receives a race's date, id, mtp and number from JSON; TicketMapperKt reads the date, mtp and
 * number.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;

public final class Race {

    @SerializedName(value = "date")
    public org.threeten.bp.LocalDate date;

    @SerializedName(value = "id")
    public int id;

    /**
     * Because this is declared as Integer, a missing mtp stays null, while a missing number
     * becomes 0.
     */
    @SerializedName(value = "mtp")
    public Integer mtp;

    @SerializedName(value = "number")
    public int number;

    public final org.threeten.bp.LocalDate getDate() {
        return this.date;
    }

    public final Integer getMtp() {
        return this.mtp;
    }

    public final int getNumber() {
        return this.number;
    }
}
