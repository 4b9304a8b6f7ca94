/*
 * Receives one past bet: its Wager, creation timestamp, id, ticket number, Track and User.
 * TicketMapperKt.toTicket splits createdOn and walks track and bet for the rest; user has no
 * getter and is not read there.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;

public final class Ticket {

    @SerializedName(value = "bet")
    public Wager bet;

    @SerializedName(value = "createdOn")
    public org.threeten.bp.LocalDateTime createdOn;

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "ticketNumber")
    public String ticketNumber;

    @SerializedName(value = "track")
    public Track track;

    @SerializedName(value = "user")
    public User user;

    public final Wager getBet() {
        return this.bet;
    }

    public final org.threeten.bp.LocalDateTime getCreatedOn() {
        return this.createdOn;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTicketNumber() {
        return this.ticketNumber;
    }

    public final Track getTrack() {
        return this.track;
    }
}
