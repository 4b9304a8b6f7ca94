/*
 * Tells the list differ which old and new rows are the same item. Two cards match when their names
 * are equal, and the group header matches only another group header.
 */
package app.prelogin.adapter;

import app.config.ItemCard;
import app.config.PreLoginItemCard;
import app.config.UnitOption;
import app.ui.common.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class PreLoginDiffCallback extends ListDiffCallback<ItemCard> {
    public PreLoginDiffCallback(@NotNull List<? extends ItemCard> oldList, @NotNull List<? extends ItemCard> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        boolean isEqual;
        ItemCard oldItem = getOldItems().get(oldItemPosition);
        ItemCard newItem = getNewItems().get(newItemPosition);
        if (oldItem instanceof PreLoginItemCard && newItem instanceof PreLoginItemCard) {
            // areEqual is null-safe, so two cards whose names are both null also count as the same
            // item.
            isEqual = Intrinsics.areEqual(((PreLoginItemCard) oldItem).getName(), ((PreLoginItemCard) newItem).getName());
        } else {
            // Identity comparison with the shared singleton; a card paired with the header, or the
            // header paired with a card, gives false.
            isEqual = UnitOption.INSTANCE == oldItem && UnitOption.INSTANCE == newItem;
        }
        return isEqual;
    }
}
