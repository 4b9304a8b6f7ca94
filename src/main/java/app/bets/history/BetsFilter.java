/*
 * Holds the choices for narrowing a bet list by race card name and by race number: the options in
 * two lists and the currently selected value of each, either of which may be null. Instances never
 * change; copy and copy$default build a new filter instead. indexOfRaceCardFilter and
 * indexOfRaceFilter give the position of each selection within its own list. Equality and hashing
 * cover all four fields.
 */
package app.bets.history;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BetsFilter {

    /**
     * Must be non-null; the default is an empty list. Element order matters for equality and for
     * the index methods.
     */
    public final List<String> raceCardFilters;

    public final List<Integer> raceNumberFilters;

    /**
     * Not checked against raceCardFilters, so it may hold a value missing from the list;
     * indexOfRaceCardFilter then returns -1.
     */
    public final String selectedRaceCardFilter;

    /**
     * Likewise not checked against raceNumberFilters.
     */
    public final Integer selectedRaceFilter;

    /**
     * Mask 15 applies all four defaults: two CollectionsKt.emptyList() lists and two null selections.
     */
    public BetsFilter() {
        this(null, null, null, null, 15, null);
    }

    public BetsFilter(List<String> raceCardFilters, List<Integer> raceNumberFilters, String selectedRaceCardFilter, Integer selectedRaceFilter) {
        Intrinsics.checkNotNullParameter(raceCardFilters, "raceCardFilters");
        Intrinsics.checkNotNullParameter(raceNumberFilters, "raceNumberFilters");
        this.raceCardFilters = raceCardFilters;
        this.raceNumberFilters = raceNumberFilters;
        this.selectedRaceCardFilter = selectedRaceCardFilter;
        this.selectedRaceFilter = selectedRaceFilter;
    }

    /**
     * Bits 1 and 2 substitute CollectionsKt.emptyList() for the option lists; bits 4 and 8 clear the selections.
     * Unmasked arguments pass through unchanged.
     */
    public BetsFilter(List raceCardFilters, List raceNumberFilters, String selectedRaceCardFilter, Integer selectedRaceFilter, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : raceCardFilters, (mask & 2) != 0 ? CollectionsKt.emptyList() : raceNumberFilters, (mask & 4) != 0 ? null : selectedRaceCardFilter, (mask & 8) != 0 ? null : selectedRaceFilter);
    }

    /**
     * Here a set bit means keep the current field, the reverse of the mask constructor, where a
     * set bit means use the default. For example, mask 11 (1 + 2 + 8) keeps both lists and
     * selectedRaceFilter and takes only the passed selectedRaceCardFilter. A null list passed with
     * its bit clear fails the check in copy.
     */
    public static BetsFilter copy$default(BetsFilter betsFilter, List raceCardFilters, List raceNumberFilters, String selectedRaceCardFilter, Integer selectedRaceFilter, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            raceCardFilters = betsFilter.raceCardFilters;
        }
        if ((mask & 2) != 0) {
            raceNumberFilters = betsFilter.raceNumberFilters;
        }
        if ((mask & 4) != 0) {
            selectedRaceCardFilter = betsFilter.selectedRaceCardFilter;
        }
        if ((mask & 8) != 0) {
            selectedRaceFilter = betsFilter.selectedRaceFilter;
        }
        return betsFilter.copy(raceCardFilters, raceNumberFilters, selectedRaceCardFilter, selectedRaceFilter);
    }

    /**
     * The lists are passed by reference, so the copy shares them with the caller.
     */
    public final BetsFilter copy(List<String> raceCardFilters, List<Integer> raceNumberFilters, String selectedRaceCardFilter, Integer selectedRaceFilter) {
        Intrinsics.checkNotNullParameter(raceCardFilters, "raceCardFilters");
        Intrinsics.checkNotNullParameter(raceNumberFilters, "raceNumberFilters");
        return new BetsFilter(raceCardFilters, raceNumberFilters, selectedRaceCardFilter, selectedRaceFilter);
    }

    /**
     * Follows List.indexOf and returns the position of the first equal element, or -1 when the
     * selection is null or absent. With options ["A", "B"] and selection "B", the result is 1.
     */
    public final int indexOfRaceCardFilter() {
        return CollectionsKt.indexOf(this.raceCardFilters, this.selectedRaceCardFilter);
    }

    public final List<String> getRaceCardFilters() {
        return this.raceCardFilters;
    }

    /**
     * With options [1, 2, 3] and selectedRaceFilter 2, the result is 1; a null selection gives -1
     * unless the list contains null.
     */
    public final int indexOfRaceFilter() {
        return CollectionsKt.indexOf(this.raceNumberFilters, this.selectedRaceFilter);
    }

    public final List<Integer> getRaceNumberFilters() {
        return this.raceNumberFilters;
    }

    public final String getSelectedRaceCardFilter() {
        return this.selectedRaceCardFilter;
    }

    public final Integer getSelectedRaceFilter() {
        return this.selectedRaceFilter;
    }

    /**
     * The lists are compared element by element in order, and the nullable selections with
     * null-tolerant Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetsFilter)) {
            return false;
        }
        BetsFilter betsFilter = (BetsFilter) obj;
        if (!Intrinsics.areEqual(this.raceCardFilters, betsFilter.raceCardFilters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raceNumberFilters, betsFilter.raceNumberFilters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedRaceCardFilter, betsFilter.selectedRaceCardFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedRaceFilter, betsFilter.selectedRaceFilter)) {
            return false;
        }
        return true;
    }

    /**
     * The default filter hashes to 30752: each empty list hashes to 1, so (1 * 31 + 1) * 31 = 992,
     * then 992 * 31 = 30752, and both null selections add 0.
     */
    public int hashCode() {
        int hashCode = ((this.raceCardFilters.hashCode() * 31) + this.raceNumberFilters.hashCode()) * 31;
        String selectedRaceCardFilter = this.selectedRaceCardFilter;
        int i = 0;
        int withRaceCardFilter = (hashCode + (selectedRaceCardFilter == null ? 0 : selectedRaceCardFilter.hashCode())) * 31;
        Integer selectedRaceFilter = this.selectedRaceFilter;
        if (selectedRaceFilter != null) {
            i = selectedRaceFilter.hashCode();
        }
        return withRaceCardFilter + i;
    }

    public String toString() {
        List<String> raceCardFilters = this.raceCardFilters;
        List<Integer> raceNumberFilters = this.raceNumberFilters;
        String selectedRaceCardFilter = this.selectedRaceCardFilter;
        Integer selectedRaceFilter = this.selectedRaceFilter;
        return "BetsFilter(raceCardFilters=" + raceCardFilters + ", raceNumberFilters=" + raceNumberFilters + ", selectedRaceCardFilter=" + selectedRaceCardFilter + ", selectedRaceFilter=" + selectedRaceFilter + ")";
    }
}
