/*
 * Receives past bets as a list of Ticket plus a TrackList of filters; TicketMapperKt maps tickets
 * and track summaries separately.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class BetHistoryResponse {

    @SerializedName(value = "filters")
    public TrackList filters;

    @SerializedName(value = "historicBets")
    public List<Ticket> historicBets;

    public final TrackList getFilters() {
        return this.filters;
    }

    public final List<Ticket> getHistoricBets() {
        return this.historicBets;
    }
}
