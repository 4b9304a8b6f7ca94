/*
 * Immutable odds value holding display text, a pool total and three integer lists called pools,
 * highs and lows. WPSOddsBoards uses this one type for both its place slot and its show slot. The
 * constructor rejects null references, equals compares all five fields in order, and hashCode
 * folds them together with 31.
 */
package app.odds;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class PlaceShowOdds extends BaseOdds {
    public final String betDisplayText;
    public final BigDecimal poolTotal;
    public final List<Integer> pools;
    public final List<Integer> highs;
    public final List<Integer> lows;

    /**
     * All five arguments must be non-null; the lists are stored as given, and their sizes are not
     * checked against each other.
     */
    public PlaceShowOdds(String betDisplayText, BigDecimal poolTotal, List<Integer> pools, List<Integer> highs, List<Integer> lows) {
        // BaseOdds stores nothing, so text and pool total live only in the fields below.
        super(betDisplayText, poolTotal, null);
        Intrinsics.checkNotNullParameter(betDisplayText, "betDisplayText");
        Intrinsics.checkNotNullParameter(poolTotal, "poolTotal");
        Intrinsics.checkNotNullParameter(pools, "pools");
        Intrinsics.checkNotNullParameter(highs, "highs");
        Intrinsics.checkNotNullParameter(lows, "lows");
        this.betDisplayText = betDisplayText;
        this.poolTotal = poolTotal;
        this.pools = pools;
        this.highs = highs;
        this.lows = lows;
    }

    public final List<Integer> getHighs() {
        return this.highs;
    }

    public final List<Integer> getLows() {
        return this.lows;
    }

    public BigDecimal getPoolTotal() {
        return this.poolTotal;
    }

    public final List<Integer> getPools() {
        return this.pools;
    }

    public String getBetDisplayText() {
        return betDisplayText;
    }

    /**
     * List equality compares element by element, so two separately built boards with the same
     * numbers in the same order are equal; BigDecimal scale also counts for poolTotal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaceShowOdds)) {
            return false;
        }
        PlaceShowOdds placeShowOdds = (PlaceShowOdds) o;
        if (!Intrinsics.areEqual(getBetDisplayText(), placeShowOdds.getBetDisplayText())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPoolTotal(), placeShowOdds.getPoolTotal())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pools, placeShowOdds.pools)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highs, placeShowOdds.highs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lows, placeShowOdds.lows)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With hashes of 1, 2, 3, 4 and 5: 1*31+2=33, 33*31+3=1026, 1026*31+4=31810, and
        // 31810*31+5=986115.
        return (((((((getBetDisplayText().hashCode() * 31) + getPoolTotal().hashCode()) * 31) + this.pools.hashCode()) * 31) + this.highs.hashCode()) * 31) + this.lows.hashCode();
    }

    public String toString() {
        return "PlaceShowOdds(betDisplayText=" + getBetDisplayText() + ", poolTotal=" + getPoolTotal() + ", pools=" + this.pools + ", highs=" + this.highs + ", lows=" + this.lows + ")";
    }
}
