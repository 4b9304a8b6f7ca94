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
  io.reactivex.Completable submitWager(int raceId, int betTypeId, String selections, String legType, BigDecimal stake, BigDecimal total);

  io.reactivex.Completable cancelBet(long betId);

  /**
   * One set of runner numbers for each leg of the wager.
   */
  io.reactivex.Single<WagerDetails> getWagerDetails(int raceId, BetType betType, BetLegType legType, BigDecimal stake, List<? extends Set<Integer>> selections);

  /**
   * Paged history; page and pageSize choose the window.
   */
  io.reactivex.Single<BetHistory> getBetHistory(int page, int pageSize, BetHistoryFilter filter);

  io.reactivex.Single<String> getEvdeDorCount();
}
