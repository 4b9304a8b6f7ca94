/*
 * Immutable odds value made of display text, pool total, a nested list of integer payouts and a
 * double-leg flag. The constructor rejects null references, equals compares the four fields in
 * order, and hashCode folds the same fields with a multiplier of 31, so equal objects always hash
 * alike.
 */
package app.odds;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class NonWpsNonWillPaysOdds extends BaseOdds {

    public final String betDisplayText;
    public final BigDecimal poolTotal;
    /**
     * Holds the caller's list object itself, so any later change to that list shows up here and
     * shifts equals and hashCode.
     */
    public final List<List<Integer>> payouts;
    public final boolean doubleLeg;

    /**
     * Text, pool total and payouts must be non-null; an empty payouts list is accepted.
     */
    public NonWpsNonWillPaysOdds(String betDisplayText, BigDecimal poolTotal,
                                 List<? extends List<Integer>> payouts, boolean doubleLeg) {
        super(betDisplayText, poolTotal, null);
        Intrinsics.checkNotNullParameter(betDisplayText, "betDisplayText");
        Intrinsics.checkNotNullParameter(poolTotal, "poolTotal");
        Intrinsics.checkNotNullParameter(payouts, "payouts");
        this.betDisplayText = betDisplayText;
        this.poolTotal = poolTotal;
        // The double cast through the raw List stores the wildcard argument as
        // List<List<Integer>>; elements are not checked at runtime.
        this.payouts = (List<List<Integer>>) (List) payouts;
        this.doubleLeg = doubleLeg;
    }

    public String getBetDisplayText() {
        return this.betDisplayText;
    }

    public final boolean isDoubleLeg() {
        return this.doubleLeg;
    }

    public final List<List<Integer>> getPayouts() {
        return this.payouts;
    }

    public BigDecimal getPoolTotal() {
        return this.poolTotal;
    }

    /**
     * Intrinsics.areEqual falls through to equals, and BigDecimal.equals also compares scale, so
     * pool totals of 1.0 and 1.00 make the objects unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NonWpsNonWillPaysOdds)) {
            return false;
        }
        NonWpsNonWillPaysOdds nonWpsNonWillPaysOdds = (NonWpsNonWillPaysOdds) other;
        if (!Intrinsics.areEqual(getBetDisplayText(), nonWpsNonWillPaysOdds.getBetDisplayText())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPoolTotal(), nonWpsNonWillPaysOdds.getPoolTotal())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payouts, nonWpsNonWillPaysOdds.payouts)) {
            return false;
        }
        if (this.doubleLeg != nonWpsNonWillPaysOdds.doubleLeg) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With text, pool and payouts hashes of 1, 2 and 3: ((1*31+2)*31+3)*31 = 31806, then +1
        // when double-leg gives 31807; int overflow wraps, as is usual for hash codes.
        int hashCode = ((((getBetDisplayText().hashCode() * 31) + getPoolTotal().hashCode()) * 31) + this.payouts.hashCode()) * 31;
        boolean doubleLeg = this.doubleLeg;
        return hashCode + (doubleLeg ? 1 : 0);
    }

    public String toString() {
        return "NonWpsNonWillPaysOdds(betDisplayText=" + getBetDisplayText() + ", poolTotal=" + getPoolTotal() + ", payouts=" + this.payouts + ", doubleLeg=" + this.doubleLeg + ")";
    }
}
