/*
 * Keeps the races of the current card and which one the brochure shows, and turns that into button
 * state and navigation events. Race lists come from the data source's wager group through a
 * forever observer, opened by subscribe and removed by unsubscribe, which also clears the list.
 * Each load or page change works out the selected race again and posts a WagerRacesState. The
 * first load and each updateSelectedIndex call also post the page the fragment should jump to.
 * performAction checks the selected race's status, then hands the race to the dispatcher or
 * reports it as completed.
 */
package app.wager.races.brochure;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.Unit;
import timber.log.Timber;

import app.di.repository.MainViewModel;
import app.jalvedor.WagerEventDispatcher;
import app.config.LoadState;
import app.racing.model.Race;
import app.racing.model.SelectionGroup;
import f.f.a.m.race.track.TrackType;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BrochureViewModel extends BaseViewModel {

    public final WagerEventDispatcher wagerOperations;

    public final MutableLiveData<WagerRacesState> stateLive =
            new MutableLiveData<>(EmptyState.INSTANCE);

    public final MutableLiveData<ConsumableEvent<Pair<Integer, String>>> errorLive =
            new MutableLiveData<>();

    public final MutableLiveData<ConsumableEvent<Unit>> actionLive =
            new MutableLiveData<>();

    public final MutableLiveData<ConsumableEvent<Integer>> indexLive =
            new MutableLiveData<>();

    public final MainViewModel dataSource;

    /**
     * Race at selectedIndex, or null when nothing matches; both updateState and performAction
     * depend on it.
     */
    public Race selectedWager;
    public final List<Race> wagers = new ArrayList<>();
    public final Observer<LoadState<SelectionGroup>> wagersObserver = this::onWagersLoaded;
    /**
     * Last page index reported by the pager; kept across reloads so a new list can stay on the
     * same page.
     */
    public int selectedIndex;
    /**
     * Set again by reset, so the first list after each subscription posts a page index.
     */
    public boolean firstLoad = true;

    public BrochureViewModel(
            MainViewModel wagerDataSource,
            WagerEventDispatcher wagerOperations
    ) {
        dataSource = wagerDataSource;
        this.wagerOperations = wagerOperations;
    }

    public final LiveData<WagerRacesState> getState() {
        return stateLive;
    }

    public final LiveData<ConsumableEvent<Unit>> getActionLive() {
        return actionLive;
    }

    public final LiveData<ConsumableEvent<Integer>> getIndexLive() {
        return indexLive;
    }

    public final LiveData<ConsumableEvent<Pair<Integer, String>>> getErrorLive() {
        return errorLive;
    }

    public final LiveData<Integer> getCountLive() {
        return dataSource.getRaceCount();
    }

    public final TrackType getTrackType() {
        return dataSource.getSummary().getRaceCard().getTrackDetails().getTrackType();
    }

    public final void onWagersLoaded(LoadState<SelectionGroup> state) {
        if (state instanceof LoadState.Success) {

            wagers.clear();
            // Replaces the list wholesale; states other than success leave the previous list and
            // selection in place.
            wagers.addAll(((SelectionGroup) ((LoadState.Success) state).getData()).getElements());
            // The remembered page may lie past the end of the new list
            selectedWager = selectedIndex < wagers.size() ? wagers.get(selectedIndex) : null;

            updateState();

            if (firstLoad) {
                firstLoad = false;

                // Only the first successful load after subscribing moves the pager; later reloads
                // keep the user's page.
                updateSelectedIndex();
            }
        }
    }

    public final void selectWager(int index) {
        selectedIndex = index;

        // An index past the end is stored but leaves the previous selection and state as they
        // were, e.g. index 5 with 3 races.
        if (index < wagers.size()) {
            selectedWager = wagers.get(index);

            updateState();
        }
    }

    public final Unit performAction() {
        Race race = selectedWager;

        Unit unit;

        // A null result means no race was selected; Unit means the race's status was checked.
        if (race == null) {

            unit = null;
        } else {
            switch (race.getStatus()) {
                case OPEN_FOR_BETTING:

                    // The dispatcher gets the race before the action event is posted.
                    wagerOperations.selectRace(race);

                    actionLive.postValue(new ConsumableEvent<>(Unit.INSTANCE));

                    unit = Unit.INSTANCE;

                    break;
                case OFFICIALLY_COMPLETED:

                    // The name comes from the race card, not the race, and is paired with the
                    // race's id.
                    errorLive.postValue(new ConsumableEvent<>(new Pair<>(race.getId(),
                            dataSource.getSummary().getRaceCard().getName())));

                    unit = Unit.INSTANCE;

                    break;
                default:

                    Timber.d("Wager brochure, action button clicked, unhandled state");

                    unit = Unit.INSTANCE;
            }
        }

        return unit;
    }

    public final void updateState() {
        Race race = selectedWager;

        Unit unit;

        if (race == null) {
            unit = null;
        } else {
            switch (race.getStatus()) {
                case OPEN_FOR_BETTING:

                    // Carries the race number for the button label.
                    stateLive.postValue(new RaceState(race.getNumber()));

                    unit = Unit.INSTANCE;

                    break;
                case OFFICIALLY_COMPLETED:

                    stateLive.postValue(ResultsState.INSTANCE);

                    unit = Unit.INSTANCE;

                    break;
                default:
                    stateLive.postValue(EmptyState.INSTANCE);

                    unit = Unit.INSTANCE;
            }
        }

        // No selected race also gives EmptyState.
        if (unit == null) {
            stateLive.postValue(EmptyState.INSTANCE);
        }
    }

    public final void subscribe() {
        dataSource.getWagerGroup().observeForever(wagersObserver);
    }

    public final void reset() {
        // selectedIndex survives the reset, so the next load tries the same page first.
        selectedWager = null;
        wagers.clear();
        firstLoad = true;
    }

    public final void unsubscribe() {
        dataSource.getWagerGroup().removeObserver(wagersObserver);
        reset();
    }

    /**
     * Position of the first race whose getCurrentRace() is set (the card's next open race). Null if
     * the list is empty or no race has it set.
     */
    public final Integer findFirstUnsettledIndex() {
        int index = 0;

        for (Race it : wagers) {
            if (it.getCurrentRace()) {

                if (index >= 0) {
                    return index;
                } else {
                    return null;
                }
            }
            index++;
        }

        // Reaching here means no race was flagged, so the -1 below becomes null.
        index = -1;

        if (index >= 0) {
            return index;
        } else {
            return null;
        }
    }

    public final Integer findSelectedIndex() {
        // Looks up the summary's race in the loaded list by id; null if the summary has no race or
        // the list lacks it.
        Race race = dataSource.getSummary().getRace();

        Integer num;

        if (race != null) {

            int index = 0;

            Iterator it = wagers.iterator();

            while (true) {
                if (!it.hasNext()) {
                    // -1 marks not found and becomes null below.
                    index = -1;

                    break;
                }

                if (((Race) it.next()).getId() == race.getId()) {
                    break;
                }

                ++index;
            }

            if (index >= 0) {
                num = index;
            } else {
                num = null;
            }
        } else {

            num = null;
        }

        return num;
    }

    /**
     * Fallback order is the selected race, then the first race flagged current, then 0.
     * Example: no selection with flags [false, true, false] gives 1.
     */
    public final void updateSelectedIndex() {
        Integer index = findSelectedIndex();
        if (index == null) {
            index = findFirstUnsettledIndex();
            if (index == null) {
                index = 0;
            }
        }

        // Posted as an event; the fragment moves the pager, whose page callback then calls
        // selectWager.
        indexLive.postValue(new ConsumableEvent<>(index));
    }
}
