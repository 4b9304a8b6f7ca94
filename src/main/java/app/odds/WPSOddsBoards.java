/*
 * Groups a win board with a place board and a show board, and any of the three may be null since
 * nothing checks them. equals compares the three slots with null-aware equality, and hashCode
 * counts a null slot as 0.
 */
package app.odds;

import kotlin.jvm.internal.Intrinsics;

public final class WPSOddsBoards{

    public final WinOdds winOdds;

    public final PlaceShowOdds getPlaceOdds() {
        return this.placeOdds;
    }

    public final PlaceShowOdds getShowOdds() {
        return this.showOdds;
    }

    public final WinOdds getWinOdds() {
        return this.winOdds;
    }

    public final PlaceShowOdds placeOdds;
    public final PlaceShowOdds showOdds;

    /**
     * Any mix of nulls is accepted; a board with all three null equals any other all-null board
     * and hashes to 0.
     */
    public WPSOddsBoards(WinOdds winOdds, PlaceShowOdds placeOdds, PlaceShowOdds showOdds) {
        this.winOdds = winOdds;
        this.placeOdds = placeOdds;
        this.showOdds = showOdds;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WPSOddsBoards)) {
            return false;
        }
        WPSOddsBoards wpsOddsBoards = (WPSOddsBoards) other;
        if (!Intrinsics.areEqual(this.winOdds, wpsOddsBoards.winOdds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeOdds, wpsOddsBoards.placeOdds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showOdds, wpsOddsBoards.showOdds)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        WinOdds winOdds = this.winOdds;
        int i = 0;
        // With a win hash of 5, no place board and a show hash of 7: (5*31+0)*31+7 = 4812.
        int hashCode = (winOdds == null ? 0 : winOdds.hashCode()) * 31;
        PlaceShowOdds placeOdds = this.placeOdds;
        int placeHash = placeOdds == null ? 0 : placeOdds.hashCode();
        int combined = (hashCode + placeHash) * 31;
        PlaceShowOdds showOdds = this.showOdds;
        if (showOdds != null) {
            i = showOdds.hashCode();
        }
        return combined + i;
    }

    public String toString() {
        return "WPSOddsBoards(winOdds=" + this.winOdds + ", placeOdds=" + this.placeOdds + ", showOdds=" + this.showOdds + ")";
    }
}
