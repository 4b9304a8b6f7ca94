/*
 * Treats two rows as the same item when their amounts are equal by BigDecimal.equals, which also
 * compares scale, so 5.0 and 5.00 count as different items.
 */
package app.wager;

import app.ui.common.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class BetAmountDiffCallback extends ListDiffCallback<BigDecimal> {

    public BetAmountDiffCallback(List<? extends BigDecimal> oldList, List<? extends BigDecimal> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(getOldItems().get(oldItemPosition), getNewItems().get(newItemPosition));
    }
}
