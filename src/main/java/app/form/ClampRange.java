/*
 * Keeps a pair of non-null comparable bounds and pulls any proposed value into the closed range
 * between them.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clamps proposed value between given bounds : min, max
 * */
public final class ClampRange<T extends Comparable<? super T>> {
    public final T min;
    public final T max;

    public ClampRange(T minVal, T maxVal) {
        super();
        Intrinsics.checkNotNullParameter(minVal, "minVal");
        Intrinsics.checkNotNullParameter(maxVal, "maxVal");
        this.min = minVal;
        this.max = maxVal;
        // Equal bounds are allowed, and only min above max is rejected, after both fields are
        // already set.
        if (minVal.compareTo(maxVal) > 0) {
            throw new IllegalArgumentException("min value can not be larger than maxValue");
        }
    }

    public final T clamp(T proposal) {
        Intrinsics.checkNotNullParameter(proposal, "proposal");
        // Comparisons are strict, so a value equal to a bound comes back as itself; with bounds 1
        // and 10, -3 gives 1, 15 gives 10 and 5 gives 5.
        return proposal.compareTo(this.min) < 0 ? this.min : (proposal.compareTo(this.max) > 0 ? this.max : proposal);
    }
}
