/*
 * Contract for the balance, the bet lists and favourite tracks. Favourite changes only signal
 * completion, the bet lists are Flowables that can emit repeatedly, and the balance is a one-shot
 * Single.
 */
package app.di.repository;

import app.bets.history.ActiveBet;
import app.bets.history.CompletedBet;

import com.valvivo.alvenix.model.user.AccountBalance;

import java.util.List;

public interface AccountBalanceApi {
  io.reactivex.Completable addFavouriteTrack(int trackId);

  io.reactivex.Flowable<List<CompletedBet>> completedBets();

  io.reactivex.Flowable<List<ActiveBet>> activeBets();

  io.reactivex.Single<AccountBalance> getAccountBalance();

  io.reactivex.Completable removeFavouriteTrack(int trackId);
}
