/*
 * Gson envelope holding an active bet and its ticket under the keys bet and ticket; toBetSummary
 * reads both.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

public final class BetTicket {
    @SerializedName("bet")
    public Bet bet;
    @SerializedName("ticket")
    public Ticket ticket;

    public final Bet getBet() {
        return this.bet;
    }

    public final Ticket getTicket() {
        return this.ticket;
    }
}
