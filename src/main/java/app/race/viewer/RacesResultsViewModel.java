/*
 * Fetches all race results for one track on one date and publishes them through results: first
 * Loading, then Success or Error. setTrack and setRaceDate must both be called before loadResults,
 * because the request uses the track's id and the date. enrichResults also copies the track's name
 * and the date into every result. The static helpers take the view model as an explicit argument,
 * and the subscription lambdas call them.
 */
package app.race.viewer;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.di.repository.ResultsApi;
import app.config.LoadState;
import f.f.a.m.race.track.Track;
import app.racing.result.RaceResult;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * View model для вьювера результатов. Предоставляет список из всех {@link RaceResult} для {@link #track} и {@link #raceDate}.
 */
public final class RacesResultsViewModel extends BaseViewModel {
  public final ResultsApi resultsService;
  public final MutableLiveData<LoadState<List<RaceResult>>> results = new MutableLiveData<>();
  public Track track;
  public org.threeten.bp.LocalDate raceDate;

  public RacesResultsViewModel(ResultsApi resultsService) {
    super();
    this.resultsService = resultsService;
  }

  public final void loadResults() {
    this.results.setValue(LoadState.Loading.INSTANCE);
    Disposable disposable = this.resultsService.getResultsForRace(this.track.getId(), this.raceDate)
            .map(it -> enrichResults(RacesResultsViewModel.this, it))
            .subscribe(it -> onResultsLoaded(RacesResultsViewModel.this, it),
                    it -> onResultsError(RacesResultsViewModel.this, it));
    this.addDisposable(disposable);
  }

  public final LiveData<LoadState<List<RaceResult>>> getResults() {
    return this.results;
  }

  public final void setRaceDate(org.threeten.bp.LocalDate date) {
    this.raceDate = date;
  }

  public final void setTrack(Track track) {
    this.track = track;
  }

  public static final void onResultsError(RacesResultsViewModel this$0, Throwable it) {
    this$0.results.setValue(new LoadState.Error(it));
  }

  public static final void onResultsLoaded(RacesResultsViewModel this$0, List<RaceResult> it) {
    this$0.results.setValue(new LoadState.Success<>(it));
  }

  /**
   * Keeps order and count: three results in give three copies out, each with the current track
   * name and date, and an empty list gives an empty list. The initial capacity is the input size,
   * or 10 when the input is not a Collection.
   */
  public static final List<RaceResult> enrichResults(RacesResultsViewModel this$0, List<RaceResult> it) {
    List<RaceResult> enriched = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10));

    for (RaceResult result : it) {
      String trackName = this$0.track.getName();
      org.threeten.bp.LocalDate date = this$0.raceDate;
      // 2047: every field except the track name and the date keeps its value
      enriched.add(RaceResult.copy$default(result, 0, 0, 0, false, null, null, null, null, null, null, null, trackName, date, 2047, null));
    }

    return enriched;
  }
}
