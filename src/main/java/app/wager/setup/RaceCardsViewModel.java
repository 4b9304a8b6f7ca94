/*
 * Loads the list of race cards into one LiveData. It posts Loading, then binds every emission of
 * the service stream through DisposableUtils.bindResultTo, so the state follows later emissions
 * until clear(). A stream error becomes LoadState.Error. clear() cancels the subscription and
 * resets the value to Idle.
 */
package app.wager.setup;

import app.di.repository.ListingApi;
import app.racing.net.DisposableUtils;
import app.config.LoadState;
import f.f.a.m.race.track.RaceCard;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class RaceCardsViewModel extends BaseSetupComponent {

  public final ListingApi wagerService;
  public final MutableLiveData<LoadState<List<RaceCard>>> raceCardsState;

  public RaceCardsViewModel(ListingApi wagerService) {
    this.wagerService = wagerService;
    this.raceCardsState = new MutableLiveData<>();
  }

  public final MutableLiveData<LoadState<List<RaceCard>>> getRaceCards() {
    return raceCardsState;
  }

  @Override
  public void clear() {
    super.clear();
    getRaceCards().setValue(LoadState.Idle.INSTANCE);
  }

  public final void loadRaceCards() {
    // Throws if the component is already loaded and not cleared, before Loading is posted.
    setInitialized(true);

    getRaceCards().setValue(LoadState.Loading.INSTANCE);

    getDisposables().add(
        wagerService.getRaceCards()
            .subscribe(it -> DisposableUtils.bindResultTo(it, getRaceCards()), it -> {
              getRaceCards().setValue(new LoadState.Error(it));
            })
    );
  }
}
