package app.di.repository;

import app.bets.history.ActiveBet;
import app.bets.history.CompletedBet;

import com.valvivo.alvenix.model.user.AccountBalance;

import java.util.List;

/**
 * Favourite tracks by id, bet streams and a one-shot balance.
 */
public interface AccountBalanceApi {
  h.b.b addFavouriteTrack(int trackId);

  h.b.f_2<List<CompletedBet>> observeLanlaTec();

  h.b.f_2<List<ActiveBet>> observeEvdeDor();

  h.b.u<AccountBalance> getAccountBalance();

  h.b.b removeFavouriteTrack(int trackId);
}
