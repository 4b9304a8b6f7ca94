/*
 * Immutable will-pays odds value made of display text, a pool total, fixed runners kept as
 * strings, and a nested list of BigDecimal payouts. The constructor rejects null references,
 * equals compares the four fields in order, and hashCode folds them together with 31.
 */
package app.odds;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class WillPaysOdds extends BaseOdds {
    public final String betDisplayText;
    public final BigDecimal poolTotal;
    public final List<String> fixedRunners;
    public final List<List<BigDecimal>> payouts;

    /**
     * The four arguments must be non-null, though empty lists are accepted.
     */
    public WillPaysOdds(String betDisplayText, BigDecimal poolTotal,
                        List<String> fixedRunners, List<? extends List<? extends BigDecimal>> payouts) {
        super(betDisplayText, poolTotal, null);
        Intrinsics.checkNotNullParameter(betDisplayText, "betDisplayText");
        Intrinsics.checkNotNullParameter(poolTotal, "poolTotal");
        Intrinsics.checkNotNullParameter(fixedRunners, "fixedRunners");
        Intrinsics.checkNotNullParameter(payouts, "payouts");
        this.betDisplayText = betDisplayText;
        this.poolTotal = poolTotal;
        this.fixedRunners = fixedRunners;
        // The unchecked double cast narrows the wildcard type so it can be stored; elements are
        // not checked, and the caller's list object is the one kept.
        this.payouts = (List<List<BigDecimal>>) (List) payouts;
    }

    public String getBetDisplayText() {
        return betDisplayText;
    }

    public final List<String> getFixedRunners() {
        return this.fixedRunners;
    }

    public final List<List<BigDecimal>> getPayouts() {
        return this.payouts;
    }

    public BigDecimal getPoolTotal() {
        return this.poolTotal;
    }

    /**
     * Payouts are compared with BigDecimal.equals, which counts scale, so 2.0 against 2.00
     * anywhere in the grid makes the two objects unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WillPaysOdds)) {
            return false;
        }
        WillPaysOdds willPaysOdds = (WillPaysOdds) other;
        if (!Intrinsics.areEqual(getBetDisplayText(), willPaysOdds.getBetDisplayText())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPoolTotal(), willPaysOdds.getPoolTotal())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fixedRunners, willPaysOdds.fixedRunners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payouts, willPaysOdds.payouts)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With hashes of 1, 2, 3 and 4: ((1*31+2)*31+3)*31+4 = 31810.
        return (((((getBetDisplayText().hashCode() * 31) + getPoolTotal().hashCode()) * 31) + this.fixedRunners.hashCode()) * 31) + this.payouts.hashCode();
    }

    public String toString() {
        return "WillPaysOdds(betDisplayText=" + getBetDisplayText() + ", poolTotal=" + getPoolTotal() + ", fixedRunners=" + this.fixedRunners + ", payouts=" + this.payouts + ")";
    }
}
