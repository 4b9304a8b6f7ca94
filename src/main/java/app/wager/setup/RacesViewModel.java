/*
 * Loads the races of one race card. It fetches all race cards, picks the card with the given id
 * and publishes its race list through one LiveData, with Loading first and Idle after clear().
 * Each emission of the race card stream is mapped and bound again, so the state follows later
 * updates until clear() cancels the subscription.
 */
package app.wager.setup;

import app.di.repository.ListingApi;
import app.racing.net.DisposableUtils;
import app.config.EitherKt;
import app.config.LoadState;
import app.racing.model.Race;
import f.f.a.m.race.track.RaceCard;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.NoSuchElementException;

public final class RacesViewModel extends BaseSetupComponent {

  public final ListingApi wagerService;
  public final MutableLiveData<LoadState<List<Race>>> racesState;

  public RacesViewModel(ListingApi wagerService) {
    this.wagerService = wagerService;
    this.racesState = new MutableLiveData<>();
  }

  public final MutableLiveData<LoadState<List<Race>>> getRaces() {
    return racesState;
  }

  @Override
  public void clear() {
    super.clear();
    getRaces().setValue(LoadState.Idle.INSTANCE);
  }

  public final void loadRaces(int raceCardId) {
    setInitialized(true);

    getRaces().setValue(LoadState.Loading.INSTANCE);

    getDisposables().add(
        wagerService.getRaceCards()
            .map(it -> EitherKt.mapRight(it, raceCards -> {
                      for (RaceCard raceCard : raceCards) {
                        if (raceCard.getId() == raceCardId) {
                          return raceCard.getRaces();
                        }
                      }
                      // An id not on any card throws inside the map operator. RxJava passes that
                      // exception to the error callback, which posts LoadState.Error.
                      throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
            ))
            .subscribe(it -> DisposableUtils.bindResultTo(it, getRaces()), it -> {
              getRaces().setValue(new LoadState.Error(it));
            })
    );
  }
}
