/*
 * Maps bet-history JSON to app.bets.history types. toTicket flattens a Ticket and its nested
 * track, race and wager into one HistoricBet, and toTrackSummary turns a TrackSummary into a
 * HistoricBetTrackFilter by id and name.
 */
package app.betting.model;

import app.bets.history.BetStatus;
import app.bets.history.HistoricBet;
import app.bets.history.HistoricBetTrackFilter;
import java.math.BigDecimal;

public final class TicketMapperKt {

    public static final HistoricBet toTicket(Ticket ticket) {
        int ticketId = ticket.getId();
        // Date and time parts of the creation timestamp
        org.threeten.bp.LocalDate createdDate = ticket.getCreatedOn().toLocalDate();
        org.threeten.bp.LocalTime createdTime = ticket.getCreatedOn().toLocalTime();
        String name = ticket.getTrack().getName();
        // The race is reached through track, card and race, and none of these links is
        // null-checked, so each one must be present.
        int number = ticket.getTrack().getCard().getRace().getNumber();
        Integer mtp = ticket.getTrack().getCard().getRace().getMtp();
        org.threeten.bp.LocalDate date = ticket.getTrack().getCard().getRace().getDate();
        BigDecimal baseCost = ticket.getBet().getBaseCost();
        BigDecimal totalCost = ticket.getBet().getTotalCost();
        Payout payout = ticket.getBet().getPayout();
        // Payout is the only optional part: when a ticket has no payout, the total passed on is
        // null.
        BigDecimal total = payout == null ? (BigDecimal) null : payout.getTotal();
        String selection = ticket.getBet().getSelection();
        // The bet type is reduced to its code string.
        String code = ticket.getBet().getType().getCode();
        BetStatus status = ticket.getBet().getStatus();
        String ticketNumber = ticket.getTicketNumber();
        return new HistoricBet(ticketId, createdDate, createdTime, name, number, mtp, date, baseCost, totalCost, total, selection, code, status, ticketNumber);
    }

    public static final HistoricBetTrackFilter toTrackSummary(TrackSummary trackSummary) {
        return new HistoricBetTrackFilter(trackSummary.getId(), trackSummary.getName());
    }
}
