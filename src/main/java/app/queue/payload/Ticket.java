package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Gson payload for a ticket; the date fields are LocalDate and LocalDateTime, so Gson needs
 * adapters registered for them.
 */
public final class Ticket {

    @SerializedName("ticketNumber")
    public String ticketNumber;

    @SerializedName("raceDate")
    public LocalDate raceDate;

    @SerializedName("createdOn")
    public LocalDateTime createdOn;

    /**
     * BetMapperKt splits this value with toLocalDate() and toLocalTime(), so a null here fails
     * both mappers.
     */
    public final LocalDateTime getCreatedOn() {
        return this.createdOn;
    }

    public final LocalDate getRaceDate() {
        return this.raceDate;
    }

    public final String getTicketNumber() {
        return this.ticketNumber;
    }
}
