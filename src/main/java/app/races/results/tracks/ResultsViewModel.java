/*
 * Holds the chosen day, starting at today, and the load state of that day's tracks. loadTracks
 * publishes Loading, cancels any earlier request, fetches the tracks from ResultsApi, sorts them
 * by name and publishes Success or Error. selectDate reloads only when the day actually changes.
 * Nothing loads until start is called.
 */
package app.races.results.tracks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.repository.ResultsApi;
import app.config.LoadState;
import f.f.a.m.race.track.Track;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import org.threeten.bp.LocalDate;

import java.util.List;

public final class ResultsViewModel extends BaseViewModel {

    public final ResultsApi resultsService;

    /**
     * Idle until start, or a date change, triggers the first load.
     */
    public final MutableLiveData<LoadState<List<Track>>> tracksLiveData = new MutableLiveData<>(LoadState.Idle.IDLE);

    public final MutableLiveData<LocalDate> selectedDate;

    private Disposable tracksDisposable;

    public ResultsViewModel(ResultsApi resultsService) {
        this.resultsService = resultsService;
        this.selectedDate = new MutableLiveData<>(LocalDate.now());
    }

    public final void selectDate(LocalDate date) {
        // Picking the day already shown does nothing, so no extra request is made.
        LocalDate currentDate = (LocalDate) checkValueNotNull(selectedDate.getValue());

        if (!currentDate.equals(date)) {
            selectedDate.setValue(date);

            loadTracks();
        }
    }

    public final void loadTracks() {
        tracksLiveData.setValue(LoadState.Loading.LOADING);

        // Nothing here switches threads, so the setValue calls in the callbacks need the source to
        // deliver on the main thread. The earlier request is disposed first, so an older response
        // cannot overwrite a newer one.
        if (tracksDisposable != null) {
            tracksDisposable.dispose();
        }
        Disposable disposable = resultsService.getTracksForDate((LocalDate) checkValueNotNull(selectedDate.getValue()))
                .map(ResultsViewModel::sortTracksByName)
                .subscribe(tracks -> tracksLiveData.setValue(new LoadState.Success<>(tracks)),
                        throwable -> tracksLiveData.setValue(new LoadState.Error(throwable)));

        // Kept so the next loadTracks call can cancel this request.
        tracksDisposable = disposable;
        addDisposable(disposable);
    }

    public final LocalDate getSelectedDate() {
        return (LocalDate) checkValueNotNull(selectedDate.getValue());
    }

    public final LiveData<LocalDate> getSelectedDateLiveData() {
        return selectedDate;
    }

    public final LiveData<LoadState<List<Track>>> getTracksLiveData() {
        return tracksLiveData;
    }

    public final void start() {
        loadTracks();
    }

    /**
     * sortedWith returns a new list and leaves the input untouched; compareValues puts null names
     * first.
     */
    private static List<Track> sortTracksByName(List<Track> tracks) {
        return CollectionsKt.sortedWith(tracks,
                (first, second) -> ComparisonsKt.compareValues(first.getName(), second.getName()));
    }

    // A live data value read here must already be set
    private static Object checkValueNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        return value;
    }
}
