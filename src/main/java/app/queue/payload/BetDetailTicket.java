/*
 * Gson envelope pairing a completed bet's detail with its ticket under the keys bet and ticket;
 * toBetDetail reads both.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

public final class BetDetailTicket {
    @SerializedName("bet")
    public BetDetail bet;
    @SerializedName("ticket")
    public Ticket ticket;

    public final BetDetail getBet() {
        return this.bet;
    }

    public final Ticket getTicket() {
        return this.ticket;
    }
}
