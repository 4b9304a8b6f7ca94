package app.di.repository;

import app.bets.history.BetHistory;
import app.bets.history.BetHistoryFilter;
import app.racing.model.BetLegType;
import app.racing.model.BetType;
import app.racing.model.WagerDetails;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * Betting operations: submitting, cancelling, pricing and history.
 */
public interface BetRepository {
  /**
   * Selections and leg type travel as strings here, while getWagerDetails takes them typed.
   */
  h.b.b submitWager(int raceId, int betTypeId, String selections, String legType, BigDecimal stake, BigDecimal total);

  h.b.b cancelBet(long betId);

  /**
   * One set of runner numbers for each leg of the wager.
   */
  h.b.u<WagerDetails> getWagerDetails(int raceId, BetType betType, BetLegType legType, BigDecimal stake, List<? extends Set<Integer>> selections);

  /**
   * Paged history; page and pageSize choose the window.
   */
  h.b.u<BetHistory> getBetHistory(int page, int pageSize, BetHistoryFilter filter);

  h.b.u<String> getEvdeDorCount();
}
