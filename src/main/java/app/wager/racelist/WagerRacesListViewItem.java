/*
 * An immutable row model for one race in the wager race list, carrying the race and two display
 * flags. Equality and hashing cover all three fields, so two items are equal only when the race
 * and both flags match.
 */
package app.wager.racelist;

import app.racing.model.Race;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * @property race Item's race.
 * @property highlight Current race while no race is selected.
 * @property selected Selected race.
 */
public final class WagerRacesListViewItem {
    public final Race race;

    public final boolean highlight;

    public final boolean selected;

    public WagerRacesListViewItem(Race race, boolean highlight, boolean selected) {
        // The race is checked here at construction, so equals, hashCode and toString can
        // dereference it without null checks.
        Intrinsics.checkNotNullParameter(race, "race");
        this.race = race;
        this.highlight = highlight;
        this.selected = selected;
    }

    public final boolean isHighlight() {
        return this.highlight;
    }

    public final Race getRace() {
        return this.race;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WagerRacesListViewItem)) {
            return false;
        }
        WagerRacesListViewItem item = (WagerRacesListViewItem) other;
        if (!this.race.equals(item.race)) {
            return false;
        }
        if (this.highlight != item.highlight) {
            return false;
        }
        return this.selected == item.selected;
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31. Example: for race hash h, highlight true and
        // selected false, the result is (h*31+1)*31.
        int result = this.race.hashCode() * 31;
        result = (result + (this.highlight ? 1 : 0)) * 31;
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "WagerRacesListViewItem(race=" + this.race + ", highlight=" + this.highlight + ", selected=" + this.selected + ")";
    }
}
