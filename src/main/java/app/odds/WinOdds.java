/*
 * Immutable win-board odds made of display text, a pool total, integer pools and odds kept as
 * strings; WPSOddsBoards holds it in its win slot. The constructor rejects null references, and
 * equals and hashCode cover all four fields in order.
 */
package app.odds;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class WinOdds extends BaseOdds {
    public final String betDisplayText;
    public final BigDecimal poolTotal;
    public final List<Integer> pools;
    /**
     * Since the odds are strings, they compare and hash as text, not numbers, so "2" and "2.0" are
     * unequal.
     */
    public final List<String> odds;

    /**
     * All four arguments must be non-null; the sizes of pools and odds are not checked against
     * each other.
     */
    public WinOdds(String betDisplayText, BigDecimal poolTotal,
                   List<Integer> pools, List<String> odds) {
        super(betDisplayText, poolTotal, null);
        Intrinsics.checkNotNullParameter(betDisplayText, "betDisplayText");
        Intrinsics.checkNotNullParameter(poolTotal, "poolTotal");
        Intrinsics.checkNotNullParameter(pools, "pools");
        Intrinsics.checkNotNullParameter(odds, "odds");
        this.betDisplayText = betDisplayText;
        this.poolTotal = poolTotal;
        this.pools = pools;
        this.odds = odds;
    }

    public final List<String> getOdds() {
        return this.odds;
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
     * BigDecimal scale counts for poolTotal, and both lists compare element by element in order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WinOdds)) {
            return false;
        }
        WinOdds winOdds = (WinOdds) other;
        if (!Intrinsics.areEqual(getBetDisplayText(), winOdds.getBetDisplayText())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPoolTotal(), winOdds.getPoolTotal())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pools, winOdds.pools)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.odds, winOdds.odds)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With hashes of 2, 3, 4 and 5: 2*31+3=65, 65*31+4=2019, and 2019*31+5=62594.
        return (((((getBetDisplayText().hashCode() * 31) + getPoolTotal().hashCode()) * 31) + this.pools.hashCode()) * 31) + this.odds.hashCode();
    }

    public String toString() {
        return "WinOdds(betDisplayText=" + getBetDisplayText() + ", poolTotal=" + getPoolTotal() + ", pools=" + this.pools + ", odds=" + this.odds + ")";
    }
}
