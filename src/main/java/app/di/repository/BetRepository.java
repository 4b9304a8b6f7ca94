/*
 * Betting contract with two placeBet overloads. One is a Completable taking raw ids and strings.
 * The other takes typed bet and leg types plus selection sets and emits the resulting wager
 * details. Bet history is paged.
 */
package app.di.repository;

import app.bets.history.BetHistory;
import app.bets.history.BetHistoryFilter;
import app.racing.model.BetLegType;
import app.racing.model.BetType;
import app.racing.model.WagerDetails;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

public interface BetRepository {
  /**
   * Bet type code and selections travel as strings here, while the pricing placeBet takes them typed.
   */
  io.reactivex.Completable placeBet(int raceId, int betTypeId, String betTypeCode, String selections, BigDecimal baseAmount, BigDecimal cost);

  io.reactivex.Completable cancelBet(long betId);

  /**
   * Selections are a List with one Integer Set per entry, and the wildcard accepts any Set
   * subtype.
   */
  io.reactivex.Single<WagerDetails> placeBet(int raceId, BetType betType, BetLegType legType, BigDecimal stake, List<? extends Set<Integer>> selections);

  io.reactivex.Single<BetHistory> betHistory(int page, int pageSize, BetHistoryFilter filter);

  io.reactivex.Single<String> getActiveBetsCount();
}
