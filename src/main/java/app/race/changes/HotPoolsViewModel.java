/*
 * Fetches a race card's changes from ListingApi, flattens them with prepareAdapterModel into the
 * list the adapter draws, and posts Loading, then Success or Error, to raceChanges.
 * selectedRaceIndex must be set before the load, because prepareAdapterModel reads it to mark the
 * selected header. getSelectedRaceHeaderPosition then finds that header for the one-time scroll
 * event. afterFirstDataPush is shared by all loads of this view model and never reset, so only the
 * first successful result can post a scroll.
 */
package app.race.changes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config.EitherKt;
import app.config.LoadState;
import app.racing.model.ChangeType;
import app.racing.model.RaceChanges;
import app.racing.model.ScratchChange;
import app.di.repository.ListingApi;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * View model that loads the changes of a race card and exposes them, together with
 * the position of the selected race header, as LiveData to be observed by views.
 */
public final class HotPoolsViewModel extends BaseViewModel {
    /**
     * Source of the changes; each loadRaceCardChanges call opens a new subscription to it.
     */
    public final ListingApi wagerService;
    /**
     * Observers get Loading first, then either Success with the adapter list or Error.
     */
    public final MutableLiveData<LoadState<List<ChangeElement>>> raceChanges = new MutableLiveData<>();
    /**
     * Set after the first successful load, so the scroll to the selected race header is posted
     * only once per view model.
     */
    public boolean afterFirstDataPush;
    public final MutableLiveData<ConsumableEvent<Integer>> scrollToPosition = new MutableLiveData<>();
    /**
     * Compared against each race's id (not its number) when building headers; null means no header
     * is marked selected.
     */
    public Integer selectedRaceIndex;

    public HotPoolsViewModel(ListingApi wagerService) {
        this.wagerService = wagerService;
    }


    /**
     * Loads the changes of the given race card and posts them as a list of adapter models,
     * in which an {@link EmptyElement} stands for a race without changes or scratches.
     * With the first data, the position of the selected race header is posted as well.
     *
     * @param raceCardId id of the race card
     */
    public final void loadRaceCardChanges(int raceCardId) {
        // Loading is posted before subscribing, so the view can show progress even when the source
        // emits at once.
        raceChanges.postValue(LoadState.Loading.INSTANCE);
        // The first fold branch handles a failure delivered as a value, and the second handles the
        // list of races. Both use postValue, which keeps only the latest value: if Loading and a
        // result are posted before the main thread runs, observers may see only the result.
        Disposable disposable = wagerService.getRaceCardChanges(raceCardId)
                .subscribe(it -> EitherKt.fold(it,
                        th -> {
                            this.raceChanges.postValue(new LoadState.Error(th));
                            return Unit.INSTANCE;
                        },
                        raceChanges -> {
                            List<ChangeElement> adapterModelList = prepareAdapterModel(raceChanges);
                            this.raceChanges.postValue(new LoadState.Success(adapterModelList));

                            // Later pushes of the same card do not scroll again, so a reload never
                            // moves the user's list.
                            if (!afterFirstDataPush) {
                                afterFirstDataPush = true;

                                Integer selectedRaceHeaderPosition = getSelectedRaceHeaderPosition(adapterModelList);
                                // Stays null when no header is selected, and then no scroll event
                                // is posted.
                                if (selectedRaceHeaderPosition != null) scrollToPosition.postValue(new ConsumableEvent(selectedRaceHeaderPosition));
                            }

                            return Unit.INSTANCE;
                        }
                ), it -> raceChanges.postValue(new LoadState.Error(it)));
        addDisposable(disposable);
    }

    public final LiveData<LoadState<List<ChangeElement>>> getRaceChanges() { return raceChanges; }
    public final LiveData<ConsumableEvent<Integer>> getScrollToPosition() { return scrollToPosition; }

    /**
     * Returns the index of the first selected RaceHeader, or null if there is none or the list is
     * empty. For example, with [header, empty, header(selected)] the result is 2.
     */
    public final Integer getSelectedRaceHeaderPosition(List<? extends ChangeElement> list) {
        Iterator<? extends ChangeElement> iterator = list.iterator();

        // -1 means not found; the loop stops at the first selected header, so later ones are
        // ignored.
        int foundIndex = -1;
        int index = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();
            // The cast always holds, since the list is typed to ChangeElement.
            ChangeElement it = (ChangeElement) item;

            if ((it instanceof RaceHeader) && ((RaceHeader) it).isSelectedRace()) {
                foundIndex = index;
                break;
            }
            index++;
        }

        // The sentinel becomes null, which the caller takes as no scroll.
        index = foundIndex;
        if (index < 0) return null; else {
            return index;
        }
    }

    /**
     * Builds the flat adapter list race by race: a header, then either EMPTY, or a map section of
     * change groups and/or a list section of scratches. For example, a race with two change types
     * and one scratch gives 6 items: header, map header, 2 groups, list header, 1 scratch.
     */
    public final List<ChangeElement> prepareAdapterModel(List<RaceChanges> raceChanges) {
        // An empty input list gives an empty result, which the fragment shows as its empty state.
        List<ChangeElement> result = new ArrayList<>();

        for (RaceChanges raceChange : raceChanges) {
            int raceNumber = raceChange.getRaceNumber();
            // A null selectedRaceIndex marks no header. For example, with selectedRaceIndex 7, the
            // race with id 7 and number 3 gives RaceHeader(3, true), wherever it sits in the list.
            boolean selectedRace = selectedRaceIndex != null && raceChange.getRaceId() == selectedRaceIndex.intValue();

            result.add(new RaceHeader(raceNumber, selectedRace));

            // EMPTY is used only when a race has neither changes nor scratches, so each race
            // always has at least one item under its header.
            if (raceChange.getChanges().isEmpty() && raceChange.getScratches().isEmpty()) {
                result.add(EmptyElement.EMPTY);
            } else {
                if (!raceChange.getChanges().isEmpty()) {
                    result.add(MapSectionHeader.INSTANCE);

                    // Groups follow the iteration order of the map's entry set, one ChangeGroup
                    // per change type.
                    Iterable entries = raceChange.getChanges().entrySet();
                    // Used only as a capacity hint. Collections report their real size, and the
                    // value 10 applies only to a plain Iterable.
                    int size = CollectionsKt.collectionSizeOrDefault(entries, 10);

                    Collection destination = (Collection)(new ArrayList(size));

                    for (Object item : entries) {
                        Map.Entry entry = (Map.Entry) item;
                        ChangeType key = (ChangeType) entry.getKey();
                        List changes = (List) entry.getValue();

                        // The entry's list goes into the group as is, so an entry with an empty
                        // list still gives a group label with no lines under it.
                        ChangeGroup it = new ChangeGroup(key, changes);
                        destination.add(it);
                    }

                    result.addAll((List) destination);
                }

                // Checked separately from the changes, so a race with both gets the changes
                // section first and the scratches second.
                if (!raceChange.getScratches().isEmpty()) {
                    result.add(ListSectionHeader.INSTANCE);

                    Iterable scratches = raceChange.getScratches();
                    int size = CollectionsKt.collectionSizeOrDefault(scratches, 10);

                    Collection destination = new ArrayList(size);

                    for (Object item : scratches) {
                        ScratchChange it = (ScratchChange) item;

                        // Each ScratchChange is wrapped as is; the adapter later reads its program
                        // number, signature and horse name.
                        ScratchElement scratchElement = new ScratchElement(it);
                        destination.add(scratchElement);
                    }

                    result.addAll((List) destination);
                }
            }
        }

        return result;
    }

    /**
     * Only headers built after this call change; once afterFirstDataPush is set, no new scroll
     * event is posted for the new selection.
     */
    public final void setSelectedRaceIndex(Integer selectedIndex) {
        this.selectedRaceIndex = selectedIndex;
    }

}
