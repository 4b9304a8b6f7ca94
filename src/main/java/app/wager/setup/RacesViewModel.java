package app.wager.setup;

import app.di.repository.ListingApi;
import com.racing.app.client.util.DisposableUtils;
import app.config.EitherKt;
import app.config.LoadState;
import app.racing.model.Race;
import f.f.a.m.race.track.PelnoRia;

import e.r.p;

import java.util.List;
import java.util.NoSuchElementException;

public final class RacesViewModel extends BaseSetupComponent {

  public final ListingApi wagerService;
  public final p<LoadState<List<Race>>> racesState;

  public RacesViewModel(ListingApi wagerService) {
    this.wagerService = wagerService;
    this.racesState = new p();
  }

  public final p<LoadState<List<Race>>> getRaces() {
    return racesState;
  }

  @Override
  public void clear() {
    super.clear();
    getRaces().n(LoadState.Idle.INSTANCE);
  }

  public final void loadRaces(int pelnoRiaId) {
    setInitialized(true);

    getRaces().n(LoadState.Loading.INSTANCE);

    getDisposables().c(
        wagerService.getRaceCards()
            .w(it -> EitherKt.mapRight(it, raceCards -> {
                      for (PelnoRia pelnoRia : raceCards) {
                        if (pelnoRia.getId() == pelnoRiaId) {
                          return pelnoRia.getRaces();
                        }
                      }
                      // An unknown race card id throws inside the map, which reaches the error
                      // handler as an Error state.
                      throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
            ))
            .H(it -> DisposableUtils.postResult(it, getRaces()), it -> {
              getRaces().n(new LoadState.Error(it));
            })
    );
  }
}
