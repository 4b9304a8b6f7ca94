package app.bets.history;

import java.math.BigDecimal;
import java.math.RoundingMode;
import app.config.FormatsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HistoricBetMapperKt {
  /**
   * Flattens a bet into ticket fields for display. Dates and the time become formatted strings
   * here, and betCost is the cost of one bet (the base cost), as the other tickets have it.
   */
  public static final TicketDetails toTicketDetails(HistoricBet $this$toTicketDetails) {
    Intrinsics.checkNotNullParameter($this$toTicketDetails, "<this>");
    String raceCardName = $this$toTicketDetails.getTrackName();
    int raceNumber = $this$toTicketDetails.getRaceNumber();
    String raceDate = FormatsKt.formatLocalDate($this$toTicketDetails.getRaceDate());
    String betCode = $this$toTicketDetails.getBetCode();
    BigDecimal betCost = $this$toTicketDetails.getBetBaseCost();
    // Number of bets on the ticket: total cost over the cost of one bet.
    BigDecimal betCountValue = $this$toTicketDetails.getBetTotalCost().divide($this$toTicketDetails.getBetBaseCost(), RoundingMode.HALF_EVEN);
    Intrinsics.checkNotNullExpressionValue(betCountValue, "this.divide(other, RoundingMode.HALF_EVEN)");
    // The quotient keeps the total cost's scale and rounds half-even. So 6.00 / 2.00 gives 3.00 (3
    // bets), and 5 / 2 gives 2. intValue then drops any remaining fraction, so 5.00 / 2.00 = 2.50
    // also yields 2. A zero base cost throws ArithmeticException.
    int betCount = betCountValue.intValue();
    String betCreationDate = FormatsKt.formatLocalDate($this$toTicketDetails.getCreationDate());
    String betCreationTime = FormatsKt.formatTime($this$toTicketDetails.getCreationTime());
    String tickerNumber = $this$toTicketDetails.getTicketNumber();
    String selections = $this$toTicketDetails.getBetSelection();
    return new TicketDetails(raceCardName, raceNumber, raceDate, betCode, betCost, betCount, betCreationDate, betCreationTime, tickerNumber, selections);
  }
}
