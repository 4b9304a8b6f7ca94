/*
 * Loads one race's result from RaceApi by race id, stamps the caller's track name onto it, and
 * publishes the outcome through results: first Loading, then Success or Error. processRaceResult
 * can also push a result in directly, without a request and without a track name. updateRaceNumber
 * reads the current Success and emits its race id through raceNumber, so it must run after a
 * result has been posted and delivered. Every subscription goes to addDisposable on the base view
 * model.
 */
package app.race.results2;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.di.repository.RaceApi;
import app.config.LoadState;
import app.racing.result.RaceResult;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

/**
 * ViewModel for loading single race results.
 */
public final class SingleRaceViewModel extends BaseViewModel {
  public final RaceApi racesService;
  public final MutableLiveData<LoadState<RaceResult>> results = new MutableLiveData<>();
  public final MutableLiveData<ConsumableEvent<Integer>> raceNumber = new MutableLiveData<>();

  public SingleRaceViewModel(RaceApi racesService) {
    this.racesService = racesService;
  }

  public final void fetchRace(String trackName, int raceId) {
    // postValue is used throughout, so the callbacks may run on any thread. The value reaches
    // observers later, on the main thread.
    results.postValue(LoadState.Loading.INSTANCE);

    Disposable disposable = racesService
            .raceResults(raceId)
            .map((RaceResult it) -> {
              return withTrackName(trackName, it);
            })
            .subscribe(
                    (RaceResult it) -> {
                      postResult(it);
                    },
                    (Throwable it) -> {
                      results.postValue(new LoadState.Error(it));
                    }
            );

    addDisposable(disposable);
  }

  public final LiveData<LoadState<RaceResult>> getResults() {
    return results;
  }

  public final LiveData<ConsumableEvent<Integer>> getRaceNumber() {
    return raceNumber;
  }

  public final void loadRace(String trackName, int raceId) {
    fetchRace(trackName, raceId);
  }

  public final void processRaceResult(RaceResult result) {
    postResult(result);
  }

  public final void postResult(RaceResult raceResult) {
    results.postValue(new LoadState.Success<>(raceResult));
  }

  /**
   * Throws IllegalArgumentException when results has never had a value. Returns null without
   * posting when the state is not Success or the data is null. Because postValue is deferred, a
   * result posted just before this call may not be visible yet.
   */
  public final Unit updateRaceNumber() {
    LoadState.Success<RaceResult> result = null;
    Object value = results.getValue();

    if (value == null) {
      throw new IllegalArgumentException("Current value can not be null".toString());
    } else {
      if (value instanceof LoadState.Success) {
        result = (LoadState.Success<RaceResult>) value;
      }

      if (result != null) {
        RaceResult raceResult = result.getData();

        if (raceResult != null) {
          raceNumber.postValue(new ConsumableEvent<>(raceResult.getRaceId()));
          return Unit.INSTANCE;
        }
      }
    }

    return null;
  }

  /**
   * Builds a new RaceResult through the copy method, so the result passed in keeps its own track
   * name.
   */
  public static final RaceResult withTrackName(String trackName, RaceResult it) {
    // 6143: every field except the track name keeps its value
    return RaceResult.copy$default(it, 0, 0, 0, false, null, null, null, null, null, null, null, trackName, null, 6143, null);
  }
}
