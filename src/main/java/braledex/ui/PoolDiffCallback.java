/*
 * Supplies the item comparison used when diffing old and new HotPool lists.
 */
package braledex.ui;

import app.config.HotPool;
import app.ui.common.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PoolDiffCallback extends ListDiffCallback<HotPool> {
    public PoolDiffCallback(List<HotPool> oldList, List<HotPool> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Null-safe equality of the whole HotPool objects decides identity, so rows match only
        // when HotPool.equals holds.
        return Intrinsics.areEqual((HotPool)this.getOldItems().get(oldItemPosition), (HotPool)this.getNewItems().get(newItemPosition));
    }
}
