/*
 * Immutable pair of a pool name and its monetary total, compared by value.
 */
package app.racing.model;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class BetPoolTotal {
    public final BigDecimal amount;
    public final String name;

    public BetPoolTotal(String name, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.name = name;
        this.amount = amount;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetPoolTotal)) {
            return false;
        }
        BetPoolTotal betPoolTotal = (BetPoolTotal) obj;
        if (!Intrinsics.areEqual(this.name, betPoolTotal.name)) {
            return false;
        }
        // BigDecimal.equals takes scale into account, so totals of 10 and 10.00 produce unequal
        // objects even though the numbers are the same.
        return Intrinsics.areEqual(this.amount, betPoolTotal.amount);
    }

    public int hashCode() {
        // Consistent with equals: the name hash times 31 plus the amount hash, and that amount
        // hash also changes with scale.
        return (this.name.hashCode() * 31) + this.amount.hashCode();
    }

    public String toString() {
        return "BetPoolTotal(name=" + this.name + ", amount=" + this.amount + ")";
    }
}
