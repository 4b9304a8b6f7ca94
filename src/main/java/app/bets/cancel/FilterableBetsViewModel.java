/*
 * Keeps a bet filter in LiveData and offers race card and race choices derived from the latest
 * bets. updateFilterValues must run before selectRaceCard or buildFilter, since both read the
 * option lists it stores and throw while they are unset. The selection methods replace the filter
 * value and then call the subclass's onFilterUpdated. filterBets then keeps only the bets that
 * match the selected card and race.
 */
package app.bets.cancel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bets.history.BetsFilter;
import app.bets.history.RaceBetInfo;
import app.ui.base.BaseViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FilterableBetsViewModel<T extends RaceBetInfo> extends BaseViewModel {

    /**
     * Set in the constructor. The selection methods and buildFilter throw IllegalArgumentException
     * if it is later set to null.
     */
    public final MutableLiveData<BetsFilter> filterState = new MutableLiveData<>();
    /**
     * Race card names in the order they first appeared, set by updateFilterValues.
     */
    public List<String> raceCardFiltersValues;
    /**
     * Distinct, ascending race numbers for each race card name, set by updateFilterValues.
     */
    public Map<String, ? extends List<Integer>> racesFilterValuesByRaceCardName;

    public FilterableBetsViewModel() {
        filterState.setValue(new BetsFilter(
                null,
                null,
                null,
                null,
                15,
                null
        ));
    }

    // Index 0 stands for "no race selected"; the race filters start at index 1.
    public final void selectRace(int selectedRaceIndex) {
        BetsFilter currentFilter = filterState.getValue();
        if (currentFilter == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        // Re-selecting the position already chosen returns without updating the filter or calling
        // onFilterUpdated. Otherwise, for example, selectedRaceIndex 3 picks
        // getRaceNumberFilters().get(2).
        if (currentFilter.indexOfRaceFilter() + 1 == selectedRaceIndex) {
            return;
        }
        BetsFilter newFilter = BetsFilter.copy$default(currentFilter, null,
                null,
                null,
                selectedRaceIndex == 0 ? null : currentFilter.getRaceNumberFilters().get(selectedRaceIndex - 1),
                7,
                null);
        filterState.setValue(newFilter);
        // Subclasses are notified after the LiveData value is set, so observers and
        // onFilterUpdated see the same filter.
        onFilterUpdated(newFilter);
    }

    // Index 0 stands for "no race card selected"; the race card filters start at index 1.
    public final void selectRaceCard(int selectedIndex) {
        BetsFilter currentFilter = filterState.getValue();
        if (currentFilter == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        // The same no-op rule as in selectRace, applied to the race card list.
        if (currentFilter.indexOfRaceCardFilter() + 1 == selectedIndex) {
            return;
        }
        String newSelectedRaceCardFilter = selectedIndex == 0 ? null : currentFilter.getRaceCardFilters().get(selectedIndex - 1);
        List<Integer> raceNumberFilters = null;
        if (newSelectedRaceCardFilter != null) {
            Map<String, ? extends List<Integer>> filterValues = racesFilterValuesByRaceCardName;
            if (filterValues == null) {
                Intrinsics.throwUninitializedPropertyAccessException("racesFilterValuesByRaceCardName");
                throw null;
            }
            // MapsKt.getValue throws NoSuchElementException when the name has no entry, so the
            // card list and this map must both come from the same updateFilterValues call.
            raceNumberFilters = MapsKt.getValue(filterValues, newSelectedRaceCardFilter);
        }
        if (raceNumberFilters == null) {
            raceNumberFilters = CollectionsKt.emptyList();
        }
        // The race number options become the chosen card's races, or an empty list when no card is
        // chosen.
        BetsFilter newFilter = BetsFilter.copy$default(currentFilter, null,
                raceNumberFilters,
                newSelectedRaceCardFilter,
                null,
                1,
                null);
        filterState.setValue(newFilter);
        onFilterUpdated(newFilter);
    }

    /**
     * Returns a copy with both option lists refreshed from the latest bets; the selected card and
     * race are kept while the card still has bets, and filterState itself is not changed.
     */
    public final BetsFilter buildFilter() {
        BetsFilter currentFilter = filterState.getValue();
        if (currentFilter == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        String newSelectedRaceCardFilter = currentFilter.getSelectedRaceCardFilter();
        List<Integer> raceNumberFilters = null;
        if (newSelectedRaceCardFilter != null) {
            Map<String, ? extends List<Integer>> filterValues = racesFilterValuesByRaceCardName;
            if (filterValues == null) {
                Intrinsics.throwUninitializedPropertyAccessException("racesFilterValuesByRaceCardName");
                throw null;
            }
            // Unlike selectRaceCard, a missing card is tolerated here: get returns null and the
            // card selection is dropped. For example, if card "A" is selected but no bet for "A"
            // remains, the copy has no card selected and empty race options.
            raceNumberFilters = filterValues.get(newSelectedRaceCardFilter);
            if (raceNumberFilters == null) {
                newSelectedRaceCardFilter = null;
            }
        }
        if (raceNumberFilters == null) {
            raceNumberFilters = CollectionsKt.emptyList();
        }
        // Also requires a prior updateFilterValues call.
        List<String> raceCardFilters = raceCardFiltersValues;
        if (raceCardFilters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("raceCardFiltersValues");
            throw null;
        }
        return BetsFilter.copy$default(currentFilter, raceCardFilters,
                raceNumberFilters,
                newSelectedRaceCardFilter,
                null,
                newSelectedRaceCardFilter == null ? 0 : 8,
                null);
    }

    public final LiveData<BetsFilter> getFilter() {
        return filterState;
    }

    public final MutableLiveData<BetsFilter> getMutableFilter() {
        return filterState;
    }

    public abstract void onFilterUpdated(BetsFilter newFilterValue);

    /**
     * Keeps the matching bets in input order. A card match uses the selected name and a race match
     * uses the selected number; a null selection matches any value. For example, with card "A" and
     * race 2 selected, only bets on "A" race 2 pass; with only "A" selected, every race of "A"
     * passes.
     */
    public final List<T> filterBets(List<? extends T> bets, BetsFilter filter) {
        Intrinsics.checkNotNullParameter(bets, "bets");
        Intrinsics.checkNotNullParameter(filter, "filter");
        ArrayList<T> result = new ArrayList<>();
        for (T bet : bets) {
            boolean satisfiesFilter;
            String selectedRaceCardFilter = filter.getSelectedRaceCardFilter();
            if (selectedRaceCardFilter != null) {
                satisfiesFilter = selectedRaceCardFilter.equals(bet.getRaceCardName());
            } else {
                satisfiesFilter = true;
            }
            Integer selectedRaceFilter = filter.getSelectedRaceFilter();
            if (selectedRaceFilter != null) {
                satisfiesFilter = satisfiesFilter && selectedRaceFilter.equals(bet.getRaceNumber());
            }
            if (satisfiesFilter) {
                result.add(bet);
            }
        }
        return result;
    }

    /**
     * Rebuilds both option lists from scratch. It does not touch filterState, so the selection is
     * refreshed only when buildFilter's result is applied. Example: bets (A,3), (B,1), (A,1),
     * (A,3) give A→[1,3], B→[1] and the card list [A, B].
     */
    public final void updateFilterValues(List<? extends T> bets) {
        Intrinsics.checkNotNullParameter(bets, "bets");
        // LinkedHashMap keeps the race cards in the order they first appear in the bets.
        Map<String, List<Integer>> racesFilterValues = new LinkedHashMap<>();
        Map<String, List<Integer>> betsGroupedByRaceCard = new LinkedHashMap<>();
        for (T bet : bets) {
            String raceCardName = bet.getRaceCardName();
            List<Integer> betsForRaceCard = betsGroupedByRaceCard.get(raceCardName);
            if (betsForRaceCard == null) {
                betsForRaceCard = new ArrayList<>();
                betsGroupedByRaceCard.put(raceCardName, betsForRaceCard);
            }
            betsForRaceCard.add(bet.getRaceNumber());
        }
        for (Map.Entry<String, List<Integer>> entry : betsGroupedByRaceCard.entrySet()) {
            // Duplicates are removed before sorting, so each race number appears once, in
            // ascending order.
            racesFilterValues.put(entry.getKey(), kotlin.collections.CollectionsKt.sorted(kotlin.collections.CollectionsKt.distinct(entry.getValue())));
        }
        this.racesFilterValuesByRaceCardName = racesFilterValues;
        this.raceCardFiltersValues = kotlin.collections.CollectionsKt.toList(racesFilterValues.keySet());
    }
}
