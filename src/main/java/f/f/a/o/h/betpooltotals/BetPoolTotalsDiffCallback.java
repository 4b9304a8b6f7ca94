/*
 * Diff callback for bet pool total lists that treats two entries as the same item only when they
 * are equal.
 */
package f.f.a.o.h.betpooltotals;

import app.racing.model.BetPoolTotal;
import app.ui.common.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BetPoolTotalsDiffCallback extends ListDiffCallback<BetPoolTotal> {
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual is a null-safe equals, so item identity rests entirely on
        // BetPoolTotal's equals.
        return Intrinsics.areEqual(this.getOldItems().get(oldItemPosition), this.getNewItems().get(newItemPosition));
    }

    public BetPoolTotalsDiffCallback(List<? extends BetPoolTotal> oldList, List<? extends BetPoolTotal> newList) {
        super(oldList, newList);
    }
}
