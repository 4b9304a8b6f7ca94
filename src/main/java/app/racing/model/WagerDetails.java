/*
 * Immutable summary of a wager: the bet type code, a selections string, the total cost, the number
 * of bets and whether betting is allowed. The three reference fields are required, and equals,
 * hashCode and toString cover all five fields in constructor order.
 */
package app.racing.model;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class WagerDetails {
    public final String betTypeCode;
    public final boolean bettingAllowed;
    /**
     * Cost is a BigDecimal, so equals treats 2.0 and 2.00 as different, and two summaries with the
     * same numeric cost at different scales are unequal.
     */
    public final BigDecimal cost;
    /**
     * Selections are held as one string, and equality compares that text exactly.
     */
    public final String selections;
    public final int totalBets;

    public WagerDetails(String betTypeCode, String selections, BigDecimal cost, int totalBets, boolean bettingAllowed) {
        Intrinsics.checkNotNullParameter(betTypeCode, "betTypeCode");
        Intrinsics.checkNotNullParameter(selections, "selections");
        Intrinsics.checkNotNullParameter(cost, "cost");
        this.betTypeCode = betTypeCode;
        this.selections = selections;
        this.cost = cost;
        this.totalBets = totalBets;
        this.bettingAllowed = bettingAllowed;
    }

    public final boolean getBettingAllowed() {
        return this.bettingAllowed;
    }

    public final BigDecimal getCost() {
        return this.cost;
    }

    public final String getSelections() {
        return this.selections;
    }

    public final int getTotalBets() {
        return this.totalBets;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WagerDetails)) {
            return false;
        }
        WagerDetails wagerDetails = (WagerDetails) obj;
        if (!Intrinsics.areEqual(this.betTypeCode, wagerDetails.betTypeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selections, wagerDetails.selections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cost, wagerDetails.cost)) {
            return false;
        }
        if (this.totalBets != wagerDetails.totalBets) {
            return false;
        }
        return this.bettingAllowed == wagerDetails.bettingAllowed;
    }

    public int hashCode() {
        // Folds the code, selections, cost and totalBets with the 31 multiplier, then multiplies
        // once more so the flag can be added as 1 or 0; for example, a running hash h with betting
        // allowed ends as h * 31 + 1.
        int hashCode = ((((((this.betTypeCode.hashCode() * 31) + this.selections.hashCode()) * 31) + this.cost.hashCode()) * 31) + this.totalBets) * 31;
        boolean bettingAllowed = this.bettingAllowed;
        return hashCode + (bettingAllowed ? 1 : 0);
    }

    public String toString() {
        return "WagerDetails(betTypeCode=" + this.betTypeCode + ", selections=" + this.selections + ", cost=" + this.cost + ", totalBets=" + this.totalBets + ", bettingAllowed=" + this.bettingAllowed + ")";
    }
}
