/*
 * Picks one Race by index out of a shared MainViewModel's selection group. The index and the track
 * type are plain settable properties that the fragment fills in onCreate. The race LiveData is a
 * mediator built in the constructor, while the runner LiveData is requested afresh from the data
 * source on each get.
 */
package app.brinolix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.di.repository.MainViewModel;
import app.config.LoadState;
import app.racing.model.Race;
import app.racing.model.Runner;
import app.racing.model.SelectionGroup;
import f.f.a.m.race.track.TrackType;
import app.ui.base.BaseViewModel;

import java.util.List;

/**
 * Holds the race chosen by index from the shared selection data, plus the track type the runner
 * rows need for jockey labels.
 */
public final class RaceDetailsViewModel extends BaseViewModel {

    /**
     * The shared data source; this class only reads from it.
     */
    private final MainViewModel wagerDataSource;

    /**
     * Stays 0 until it is set. The mediator reads it at each emission rather than capturing it at
     * construction, so a later set applies from the next emission onward.
     */
    private int selectedIndex;

    /**
     * Assigned once in the constructor and exposed only as a read-only LiveData.
     */
    private MediatorLiveData<Race> runnerLiveData;

    /**
     * Null until setTrackType is called.
     */
    private TrackType trackType;

    public RaceDetailsViewModel(MainViewModel wagerDataSource) {
        this.wagerDataSource = wagerDataSource;
        MediatorLiveData<Race> result = new MediatorLiveData<>();
        // publishes the race at the selected index whenever the selection has loaded
        result.addSource(this.wagerDataSource.getWagerGroup(), it -> {
                    // Loading, error and idle states are ignored, so the last published race stays
                    // visible.
                    if (it instanceof LoadState.Success) {
                        // With the elements [r0, r1, r2] and index 2, r2 is published; an index
                        // outside the list makes List.get throw. A MediatorLiveData only listens
                        // to its source while it has an active observer.
                        result.setValue(((LoadState.Success<SelectionGroup>) it).getData().getElements().get(selectedIndex));
                    }
                }
        );
        this.runnerLiveData = result;
    }

    public LiveData<Race> getRunnerLiveData() {
        return runnerLiveData;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Each call asks the data source for a new LiveData for the current index, so set the index
     * before observing.
     */
    public LiveData<LoadState<List<Runner>>> getRacesLiveData() {
        return wagerDataSource.getRunnersForRace(selectedIndex);
    }

    public TrackType getTrackType() {
        return trackType;
    }

    public void setTrackType(TrackType trackType) {
        this.trackType = trackType;
    }

}
