package app.bets.history;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selection state for the race card and race number pickers. The option lists are non-null, while
 * a null selection means nothing is chosen.
 */
public final class BetsFilter {

    public final List<String> pelnoRiaFilters;

    public final List<Integer> raceNumberFilters;

    public final String selectedPelnoRiaFilter;

    public final Integer selectedRaceFilter;

    /**
     * Mask 15 applies all four defaults: two CollectionsKt.emptyList() lists and two null selections.
     */
    public BetsFilter() {
        this(null, null, null, null, 15, null);
    }

    public BetsFilter(List<String> pelnoRiaFilters, List<Integer> raceNumberFilters, String selectedPelnoRiaFilter, Integer selectedRaceFilter) {
        Intrinsics.checkNotNullParameter(pelnoRiaFilters, "pelnoRiaFilters");
        Intrinsics.checkNotNullParameter(raceNumberFilters, "raceNumberFilters");
        this.pelnoRiaFilters = pelnoRiaFilters;
        this.raceNumberFilters = raceNumberFilters;
        this.selectedPelnoRiaFilter = selectedPelnoRiaFilter;
        this.selectedRaceFilter = selectedRaceFilter;
    }

    /**
     * Bits 1 and 2 substitute CollectionsKt.emptyList() for the option lists; bits 4 and 8 clear the selections.
     * Unmasked arguments pass through unchanged.
     */
    public BetsFilter(List pelnoRiaFilters, List raceNumberFilters, String selectedPelnoRiaFilter, Integer selectedRaceFilter, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : pelnoRiaFilters, (mask & 2) != 0 ? CollectionsKt.emptyList() : raceNumberFilters, (mask & 4) != 0 ? null : selectedPelnoRiaFilter, (mask & 8) != 0 ? null : selectedRaceFilter);
    }

    /**
     * Fields whose bit is set in the mask are taken from betsFilter. For example, mask 3 keeps
     * both option lists and applies the two given selections. The last parameter is not read.
     */
    public static BetsFilter copy$default(BetsFilter betsFilter, List pelnoRiaFilters, List raceNumberFilters, String selectedPelnoRiaFilter, Integer selectedRaceFilter, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            pelnoRiaFilters = betsFilter.pelnoRiaFilters;
        }
        if ((mask & 2) != 0) {
            raceNumberFilters = betsFilter.raceNumberFilters;
        }
        if ((mask & 4) != 0) {
            selectedPelnoRiaFilter = betsFilter.selectedPelnoRiaFilter;
        }
        if ((mask & 8) != 0) {
            selectedRaceFilter = betsFilter.selectedRaceFilter;
        }
        return betsFilter.copy(pelnoRiaFilters, raceNumberFilters, selectedPelnoRiaFilter, selectedRaceFilter);
    }

    /**
     * Returns a new instance, so the receiver is never modified; the lists are shared rather than
     * copied.
     */
    public final BetsFilter copy(List<String> pelnoRiaFilters, List<Integer> raceNumberFilters, String selectedPelnoRiaFilter, Integer selectedRaceFilter) {
        Intrinsics.checkNotNullParameter(pelnoRiaFilters, "pelnoRiaFilters");
        Intrinsics.checkNotNullParameter(raceNumberFilters, "raceNumberFilters");
        return new BetsFilter(pelnoRiaFilters, raceNumberFilters, selectedPelnoRiaFilter, selectedRaceFilter);
    }

    /**
     * Position of the selected card in pelnoRiaFilters, via s.W on the list and the selection,
     * including when the selection is null.
     */
    public final int indexOfPelnoRiaFilter() {
        return CollectionsKt.indexOf(this.pelnoRiaFilters, this.selectedPelnoRiaFilter);
    }

    public final List<String> getPelnoRiaFilters() {
        return this.pelnoRiaFilters;
    }

    /**
     * Same lookup for the race number. The selection is an Integer, so the comparison runs on
     * boxed values.
     */
    public final int indexOfRaceFilter() {
        return CollectionsKt.indexOf(this.raceNumberFilters, this.selectedRaceFilter);
    }

    public final List<Integer> getRaceNumberFilters() {
        return this.raceNumberFilters;
    }

    public final String getSelectedPelnoRiaFilter() {
        return this.selectedPelnoRiaFilter;
    }

    public final Integer getSelectedRaceFilter() {
        return this.selectedRaceFilter;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetsFilter)) {
            return false;
        }
        BetsFilter betsFilter = (BetsFilter) obj;
        if (!Intrinsics.areEqual(this.pelnoRiaFilters, betsFilter.pelnoRiaFilters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raceNumberFilters, betsFilter.raceNumberFilters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPelnoRiaFilter, betsFilter.selectedPelnoRiaFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedRaceFilter, betsFilter.selectedRaceFilter)) {
            return false;
        }
        return true;
    }

    /**
     * The null selections contribute 0, matching areEqual in equals.
     */
    public int hashCode() {
        int hashCode = ((this.pelnoRiaFilters.hashCode() * 31) + this.raceNumberFilters.hashCode()) * 31;
        String selectedPelnoRiaFilter = this.selectedPelnoRiaFilter;
        int i = 0;
        int withPelnoRiaFilter = (hashCode + (selectedPelnoRiaFilter == null ? 0 : selectedPelnoRiaFilter.hashCode())) * 31;
        Integer selectedRaceFilter = this.selectedRaceFilter;
        if (selectedRaceFilter != null) {
            i = selectedRaceFilter.hashCode();
        }
        return withPelnoRiaFilter + i;
    }

    public String toString() {
        List<String> pelnoRiaFilters = this.pelnoRiaFilters;
        List<Integer> raceNumberFilters = this.raceNumberFilters;
        String selectedPelnoRiaFilter = this.selectedPelnoRiaFilter;
        Integer selectedRaceFilter = this.selectedRaceFilter;
        return "BetsFilter(pelnoRiaFilters=" + pelnoRiaFilters + ", raceNumberFilters=" + raceNumberFilters + ", selectedPelnoRiaFilter=" + selectedPelnoRiaFilter + ", selectedRaceFilter=" + selectedRaceFilter + ")";
    }
}
