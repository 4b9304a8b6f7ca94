package app.wager.setup;

import app.di.repository.ListingApi;
import com.racing.app.client.util.DisposableUtils;
import app.config.LoadState;
import f.f.a.m.race.track.PelnoRia;

import e.r.p;

import java.util.List;

public final class RaceCardsViewModel extends BaseSetupComponent {

  public final ListingApi wagerService;
  public final p<LoadState<List<PelnoRia>>> raceCardsState;

  public RaceCardsViewModel(ListingApi wagerService) {
    this.wagerService = wagerService;
    this.raceCardsState = new p();
  }

  public final p<LoadState<List<PelnoRia>>> getRaceCards() {
    return raceCardsState;
  }

  @Override
  public void clear() {
    super.clear();
    getRaceCards().n(LoadState.Idle.INSTANCE);
  }

  public final void loadRaceCards() {
    setInitialized(true);

    // Loading is posted before the request so observers never see a stale result during reload.
    getRaceCards().n(LoadState.Loading.INSTANCE);

    // Held in disposables so clear() cancels the request still running.
    getDisposables().c(
        wagerService.getRaceCards()
            .H(it -> DisposableUtils.postResult(it, getRaceCards()), it -> {
              getRaceCards().n(new LoadState.Error(it));
            })
    );
  }
}
