/*
 * Keeps one LiveData of runner load state for each selection of a bet. startBetSelection marks the
 * component initialized, creates selectionCount states, sets them all to Loading, and then fetches
 * runners. Pick bets fetch one request per consecutive race; other bets make one request whose
 * result fills every state. Results go through DisposableUtils.bindResultTo and failures become
 * LoadState.Error. Subscriptions sit in the shared disposables, so clear() cancels them, resets
 * every state to Idle and empties the list. Indexes run from 0 to selectionCount minus 1 and are
 * valid only between a start and the next clear.
 */
package app.wager.setup;

import app.di.repository.ListingApi;
import app.racing.net.DisposableUtils;
import app.config.LoadState;
import app.racing.model.BetCategory;
import app.racing.model.BetType;
import app.racing.model.Race;
import app.racing.model.Runner;
import f.f.a.m.race.track.RaceCard;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public final class BetSelectionViewModel extends BaseSetupComponent {

  public final ListingApi wagerService;
  public final List<MutableLiveData<LoadState<List<Runner>>>> selectionStates;

  public BetSelectionViewModel(ListingApi wagerService) {
    this.wagerService = wagerService;
    this.selectionStates = new ArrayList();
  }

  public final MutableLiveData<LoadState<List<Runner>>> getSelectionState(int selectionId) {
    // Throws IndexOutOfBoundsException before startBetSelection or after clear(), because the list
    // is empty then.
    return selectionStates.get(selectionId);
  }

  @Override
  public void clear() {
    super.clear();
    for (MutableLiveData<LoadState<List<Runner>>> state : selectionStates) {
      // States are set to Idle before they are removed, so observers still holding them see the
      // reset. A later start creates new LiveData objects, so observers must fetch them again.
      state.setValue(LoadState.Idle.INSTANCE);
    }
    selectionStates.clear();
  }

  public final void startBetSelection(int selectionCount, RaceCard raceCard, int raceId,
                                BetType betType) {
    // Runs before any states are created, so a second start without clear() throws before the list
    // could grow twice.
    setInitialized(true);
    // New states are appended, so indexes match selection positions only because clear() left the
    // list empty.
    createSelectionStates(selectionCount);
    emitLoading();

    // Pick bets load one race per selection; other bets fill every selection from one race.
    if (BetCategory.PICK == betType.getKind()) {
      loadSelections(selectionCount, raceCard, raceId);
    } else {
      loadSelection(raceId);
    }
  }

  public final void createSelectionStates(int selectionCount) {
    for (int i = 0; i < selectionCount; i++) {
      selectionStates.add(new MutableLiveData<>());
    }
  }

  // Ids of selectionCount consecutive races, starting at the race with raceId.
  public final List<Integer> getRaceIdsFrom(int selectionCount, RaceCard raceCard, int raceId) {
    // For races with ids 10, 11, 12 and 13, raceId 11 and selectionCount 3, startIndex is 1 and
    // subList(1, 4) yields 11, 12 and 13. The raceId must be on the card and enough races must
    // follow it, or subList throws IndexOutOfBoundsException.
    int startIndex = -1;
    int position = 0;
    for (Race race : raceCard.getRaces()) {
      if (race.getId() == raceId) {
        startIndex = position;
        break;
      }
      position++;
    }
    List<Race> selectedRaces = raceCard.getRaces().subList(startIndex, selectionCount + startIndex);
    List<Integer> raceIds = new ArrayList<>(selectedRaces.size());
    for (Race race : selectedRaces) {
      raceIds.add(race.getId());
    }
    return raceIds;
  }

  public final void emitLoading() {
    for (MutableLiveData<LoadState<List<Runner>>> state : selectionStates) {
      state.setValue(LoadState.Loading.INSTANCE);
    }
  }

  public final void loadSelection(int raceId) {
    getDisposables().add(
        wagerService.getRunners(raceId)
            .subscribe(it -> {
              for (MutableLiveData<LoadState<List<Runner>>> state : selectionStates) {
                // One response is bound to every selection, so all of them show the same runner
                // list.
                DisposableUtils.bindResultTo(it, state);
              }
            }, it -> {
              for (MutableLiveData<LoadState<List<Runner>>> state : selectionStates) {
                state.setValue(new LoadState.Error(it));
              }
            })
    );
  }

  public final void loadSelections(int selectionCount, RaceCard raceCard, int raceId) {
    int index = 0;
    for (int selectionRaceId : getRaceIdsFrom(selectionCount, raceCard, raceId)) {
      // This copy is needed because the lambdas need an effectively final value. Each callback
      // then writes only to the state at its own race's position.
      int stateIndex = index;

      getDisposables().add(
          wagerService.getRunners(selectionRaceId)
              .subscribe(it -> DisposableUtils.bindResultTo(it, selectionStates.get(stateIndex)),
                  it -> selectionStates.get(stateIndex).setValue(new LoadState.Error(it)))
      );
      index++;
    }
  }
}
