/*
 * Maps the two bet envelopes to app models: toBetSummary turns a BetTicket into an ActiveBet, and
 * toBetDetail turns a BetDetailTicket into a CompletedBet. Each reads the nested bet and ticket
 * once, copies their fields into locals and passes them positionally to the model constructor, so
 * the argument order must match the constructor's parameters. Both need non-null bet and ticket
 * objects and a non-null createdOn.
 */
package app.queue.payload;

import app.bets.history.ActiveBet;
import app.bets.history.CompletedBet;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

public final class BetMapperKt {
   public static final ActiveBet toBetSummary(BetTicket betTicket) {
      Bet bet = betTicket.getBet();
      Ticket ticket = betTicket.getTicket();
      long id = bet.getId();
      int raceId = bet.getRaceId();
      int count = bet.getCount();
      BigDecimal totalCost = bet.getTotalCost();
      String raceCardName = bet.getRaceCardName();
      BigDecimal baseCost = bet.getBaseCost();
      int raceMinutesToPost = bet.getRaceMinutesToPost();
      // createdOn is split into a date part via toLocalDate() and a time part via toLocalTime(),
      // passed to ActiveBet as separate values.
      LocalDate createdDate = ticket.getCreatedOn().toLocalDate();
      LocalTime createdTime = ticket.getCreatedOn().toLocalTime();
      String selectedHorses = bet.getSelectedHorses();
      String betTypeCode = bet.getBetTypeCode();
      int raceNumber = bet.getRaceNumber();
      // The race date comes from the ticket, not the bet, because Bet has no date field.
      LocalDate raceDate = ticket.getRaceDate();
      boolean showVideo = bet.isShowVideo();
      String ticketNumber = ticket.getTicketNumber();
      return new ActiveBet(id, raceId, count, totalCost, raceCardName, baseCost, raceMinutesToPost, createdDate, createdTime, selectedHorses, betTypeCode, raceNumber, raceDate, showVideo, ticketNumber);
   }

   public static final CompletedBet toBetDetail(BetDetailTicket betDetailTicket) {
      BetDetail betDetail = betDetailTicket.getBet();
      Ticket ticket = betDetailTicket.getTicket();
      long id = betDetail.getId();
      int userId = betDetail.getUserId();
      int trackId = betDetail.getTrackId();
      int raceCardId = betDetail.getRaceCardId();
      String raceCardName = betDetail.getRaceCardName();
      int raceNumber = betDetail.getRaceNumber();
      LocalDate raceDate = ticket.getRaceDate();
      int startRaceId = betDetail.getStartRaceId();
      int endRaceId = betDetail.getEndRaceId();
      int betTypeId = betDetail.getBetTypeId();
      String betTypeCode = betDetail.getBetTypeCode();
      String selectedHorses = betDetail.getSelectedHorses();
      int count = betDetail.getCount();
      BigDecimal baseCost = betDetail.getBaseCost();
      BigDecimal totalCost = betDetail.getTotalCost();
      BigDecimal stake = betDetail.getStake();
      Payout payout = betDetail.getPayout();
      // payoutTotal is a nullable BigDecimal, so a missing payout gives null rather than zero; for
      // example, a JSON bet with no payout key maps to a CompletedBet with a null payout total.
      BigDecimal payoutTotal;
      if (payout != null) {
         payoutTotal = payout.getTotal();
      } else {
         payoutTotal = null;
      }

      String nickname = betDetail.getNickname();
      boolean showReplay = betDetail.isShowReplay();
      String ticketNumber = ticket.getTicketNumber();
      // createdOn is split the same way as in toBetSummary, so a null createdOn throws
      // NullPointerException here too.
      LocalDate createdDate = ticket.getCreatedOn().toLocalDate();
      LocalTime createdTime = ticket.getCreatedOn().toLocalTime();
      return new CompletedBet(id, userId, trackId, raceCardId, raceCardName, raceNumber, raceDate, startRaceId, endRaceId, betTypeId, betTypeCode, selectedHorses, count, baseCost, totalCost, stake, payoutTotal, nickname, showReplay, ticketNumber, createdDate, createdTime);
   }
}
