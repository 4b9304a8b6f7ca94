package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import m.b.a.f_2;
import m.b.a.g_2;

/**
 * Gson payload for a ticket; the date fields use the imported f_2 and g_2 types, so Gson needs
 * adapters registered for them.
 */
public final class Ticket {

    @SerializedName("ticketNumber")
    public String ticketNumber;

    @SerializedName("raceDate")
    public f_2 raceDate;

    @SerializedName("createdOn")
    public g_2 createdOn;

    /**
     * BetMapperKt splits this value with D() and F(), so a null here fails both mappers.
     */
    public final g_2 getCreatedOn() {
        return this.createdOn;
    }

    public final f_2 getRaceDate() {
        return this.raceDate;
    }

    public final String getTicketNumber() {
        return this.ticketNumber;
    }
}
