/*
 * Unchecked exception in the wager-flow family that carries a required minimum and maximum
 * BigDecimal amount, both stored as given.
 */
package app.racing.model;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class AmountRange extends WagerFlowException {
    public final BigDecimal max;
    public final BigDecimal min;

    public AmountRange(BigDecimal min, BigDecimal max) {
        // Goes through the marker constructor, which only runs the no-argument one, so the
        // exception has no message and no cause.
        super(null);
        Intrinsics.checkNotNullParameter(min, "min");
        Intrinsics.checkNotNullParameter(max, "max");
        this.min = min;
        this.max = max;
    }

    public final BigDecimal getMax() {
        return this.max;
    }

    public final BigDecimal getMin() {
        return this.min;
    }
}
