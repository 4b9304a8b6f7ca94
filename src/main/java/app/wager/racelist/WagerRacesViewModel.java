/*
 * Turns the wager selection group from the data source into a loadable list of race rows and
 * reports scroll and navigation events to the screen. The constructor attaches a forever observer
 * to the wager group, and onCleared removes it. Each update passes through updateRaceList and
 * mapToItems into raceList. After the first successful load, the position of the selected or
 * highlighted race is posted once to raceIndex, and refreshRaceIndex repeats that on request.
 * Clicks route by pool status either to racePicked or to a race selection followed by a navigation
 * event.
 */
package app.wager.racelist;

import androidx.lifecycle.LiveData;

import app.jalvedor.WagerEventDispatcher;
import app.di.repository.MainViewModel;
import app.config.LoadState;
import app.racing.model.PoolStatus;
import app.racing.model.Race;
import app.racing.model.SelectionGroup;
import f.f.a.m.race.track.RaceCard;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * View model that provides data for list of races on wager screens.
 */
public final class WagerRacesViewModel
    extends BaseViewModel
{
    public final MainViewModel wagerDataSource;
    public final WagerEventDispatcher wagerOperations;
    public final Observer<LoadState<SelectionGroup>> wagerObserver;

    public final MutableLiveData<LoadState<List<WagerRacesListViewItem>>> raceList;
    public final MutableLiveData<ConsumableEvent<Integer>> raceIndex;
    public final MutableLiveData<ConsumableEvent<Pair<Integer, String>>> racePicked;
    public final MutableLiveData<ConsumableEvent<Unit>> navigationEvent;

    /**
     * This flag is true until the first successful load. It limits the automatic index post to
     * that load; later reloads leave the position alone unless refreshRaceIndex is called.
     */
    public boolean firstLoad;

    public final static void onWagersChanged(WagerRacesViewModel viewModel, LoadState<SelectionGroup> state)
    {
        Intrinsics.checkNotNullExpressionValue(state, "it");
        viewModel.updateRaceList(state);
    }

    public WagerRacesViewModel(MainViewModel wagerDataSource, WagerEventDispatcher wagerOperations)
    {
        super();
        Intrinsics.checkNotNullParameter(wagerDataSource, "wagerDataSource");
        Intrinsics.checkNotNullParameter(wagerOperations, "wagerOperations");
        this.wagerDataSource = wagerDataSource;
        this.wagerOperations = wagerOperations;
        // The observer is kept in a field so onCleared can remove the same instance that was
        // registered.
        this.wagerObserver = loadState -> WagerRacesViewModel.onWagersChanged(this, loadState);
        this.raceList = new MutableLiveData<>();
        this.raceIndex = new MutableLiveData<>();
        this.racePicked = new MutableLiveData<>();
        this.navigationEvent = new MutableLiveData<>();
        this.firstLoad = true;
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        wagerDataSource.getWagerGroup().observeForever(this.wagerObserver);
    }

    @Override
    public void onCleared()
    {
        super.onCleared();
        this.wagerDataSource.getWagerGroup().removeObserver(this.wagerObserver);
    }

    public final LiveData<ConsumableEvent<Unit>> getNavigationEvent()
    {
        return this.navigationEvent;
    }

    public final LiveData<LoadState<List<WagerRacesListViewItem>>> getRaceList()
    {
        return this.raceList;
    }

    /**
     * Index of the first selected or highlighted race, -1 when there is none,
     * null while the race list is not loaded.
     */
    public final Integer findHighlightedIndex()
    {
        Integer result = null;
        LoadState<List<WagerRacesListViewItem>> state = this.raceList.getValue();
        // Any state other than Success, including no value yet, leaves the result null.
        if (state instanceof LoadState.Success)
        {
            List<WagerRacesListViewItem> items = (List<WagerRacesListViewItem>) ((LoadState.Success) state).getData();
            Iterator<WagerRacesListViewItem> iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext())
            {
                WagerRacesListViewItem item = iterator.next();
                // Items built by mapToItems never have both flags set, because highlighting
                // requires that no race is selected. The first flagged item wins.
                if (item.isSelected() || item.isHighlight())
                {
                    return index;
                }
                index++;
            }
            // Example: items [plain, plain, selected] give 2. A loaded list that is empty or has
            // no flagged item gives -1.
            result = -1;
        }
        return result;
    }

    public final LiveData<ConsumableEvent<Integer>> getRaceIndex()
    {
        return this.raceIndex;
    }

    public final LiveData<ConsumableEvent<Pair<Integer, String>>> getRacePicked()
    {
        return this.racePicked;
    }

    public final List<WagerRacesListViewItem> mapToItems(SelectionGroup selectionGroup)
    {
        // The group's limit is compared against race ids as the selected race. When it is null,
        // the current race is highlighted instead.
        boolean noRaceSelected = selectionGroup.getLimit() == null;
        Integer raceId = selectionGroup.getLimit();
        Iterable<Race> races = selectionGroup.getElements();
        List<WagerRacesListViewItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(races, 10));
        Iterator<Race> iterator = races.iterator();
        while (iterator.hasNext())
        {
            Race race = iterator.next();
            // Example: with limit 7, only the race with id 7 is selected and nothing is
            // highlighted. With limit null, every race flagged current is highlighted and none is
            // selected.
            WagerRacesListViewItem raceViewItem = new WagerRacesListViewItem(race, noRaceSelected
                                                                            && race.getCurrentRace(), raceId != null
                                                                            && race.getId() == raceId.intValue());
            items.add(raceViewItem);
        }
        return items;
    }

    public final void updateRaceList(LoadState<SelectionGroup> wagerGroup)
    {
        Object betRaceItems;
        MutableLiveData raceList = this.raceList;
        if (wagerGroup instanceof LoadState.Success)
        {
            // Only successful data is remapped; the mapped row list replaces the selection group
            // inside a new Success.
            betRaceItems = new LoadState.Success<>(mapToItems((SelectionGroup) ((LoadState.Success) wagerGroup).getData()));
        }
        else
        {
            // Other states are stored as they are.
            betRaceItems = wagerGroup;
        }
        // setValue updates synchronously, so findHighlightedIndex called below already sees the
        // new list.
        raceList.setValue(betRaceItems);
        if (wagerGroup instanceof LoadState.Success && this.firstLoad)
        {
            // The flag is cleared before posting, so later successful updates skip this step.
            this.firstLoad = false;
            postRaceIndex();
        }
    }

    public final void postRaceIndex()
    {
        Integer index = findHighlightedIndex();
        // A null index means the list is not loaded, so nothing is posted. An index of -1 is
        // posted as is.
        if (index != null)
        {
            // postValue may be called from any thread; the event is delivered later on the main
            // thread.
            this.raceIndex.postValue(new ConsumableEvent<>(Integer.valueOf(index.intValue())));
        }
    }

    public final void refreshRaceIndex()
    {
        postRaceIndex();
    }

    public final void onRaceClicked(Race race)
    {
        Intrinsics.checkNotNullParameter(race, "race");
        PoolStatus poolStatus = race.getStatus();
        switch (poolStatus)
        {
            case OFFICIALLY_COMPLETED :
            {
                // A completed race needs the current race card, and checkNotNull throws if none is
                // present.
                RaceCard meetingCard = this.wagerDataSource.getSummary().getRaceCard();
                Intrinsics.checkNotNull(meetingCard);
                String venueName = meetingCard.getName();
                // The pair carries the race id and the name taken from the race card.
                Pair<Integer, String> value = new Pair<>(race.getId(), venueName);
                this.racePicked.postValue(new ConsumableEvent<>(value));
                break;
            }
            case OPEN_FOR_BETTING :
            {
                // The race is handed to the dispatcher synchronously, so the selection happens
                // before any observer reacts to the navigation event.
                this.wagerOperations.selectRace(race);
                MutableLiveData<ConsumableEvent<Unit>> navigationEvent = this.navigationEvent;
                navigationEvent.postValue(new ConsumableEvent<>(Unit.INSTANCE));
                break;
            }
            default :
                // Any other pool status is only logged, and no event is posted.
                Timber.d("Wager list, item clicked, unhandled state");
                break;
        }
    }
}
