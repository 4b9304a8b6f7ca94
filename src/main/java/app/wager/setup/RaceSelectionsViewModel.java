/*
 * Holds one runner load state for each race id in a given list. loadRaces marks the component
 * initialized, creates one state per id, sets them all to Loading, and starts one runner request
 * per race. clear() cancels the requests, resets the states to Idle and empties the list, which a
 * new load needs so that positions line up again.
 */
package app.wager.setup;

import app.di.repository.ListingApi;
import app.racing.net.DisposableUtils;
import app.config.LoadState;
import app.racing.model.Runner;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public final class RaceSelectionsViewModel extends BaseSetupComponent {

  public final ListingApi wagerService;
  public final List<MutableLiveData<LoadState<List<Runner>>>> raceStates;

  public RaceSelectionsViewModel(ListingApi wagerService) {
    this.wagerService = wagerService;
    this.raceStates = new ArrayList();
  }

  public final MutableLiveData<LoadState<List<Runner>>> getRaceState(int selectionId) {
    // The index is a position in the list passed to loadRaces. It throws IndexOutOfBoundsException
    // when no load is active.
    return raceStates.get(selectionId);
  }

  @Override
  public void clear() {
    super.clear();
    for (MutableLiveData<LoadState<List<Runner>>> state : raceStates) {
      state.setValue(LoadState.Idle.INSTANCE);
    }
    raceStates.clear();
  }

  public final void loadRaces(List<Integer> raceIds) {
    setInitialized(true);
    // For ids 7, 9 and 12, states 0, 1 and 2 are created. An empty list creates no states and
    // makes no requests.
    createRaceStates(raceIds.size());
    emitLoading();
    fetchRaces(raceIds);
  }

  public final void createRaceStates(int raceCount) {
    for (int i = 0; i < raceCount; i++) {
      raceStates.add(new MutableLiveData<>());
    }
  }

  public final void emitLoading() {
    for (MutableLiveData<LoadState<List<Runner>>> state : raceStates) {
      state.setValue(LoadState.Loading.INSTANCE);
    }
  }

  // Each race's runners go to the state at the same position as its id.
  public final void fetchRaces(List<Integer> raceIds) {
    int index = 0;
    for (int raceId : raceIds) {
      // This copy is needed because the lambdas need an effectively final value. Each response and
      // error reaches only the state at its race's position.
      int stateIndex = index;

      getDisposables().add(
          wagerService.getRunners(raceId)
              .subscribe(it -> DisposableUtils.bindResultTo(it, raceStates.get(stateIndex)),
                  it -> raceStates.get(stateIndex).setValue(new LoadState.Error(it)))
      );
      index++;
    }
  }
}
