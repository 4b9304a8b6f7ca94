/*
 * DiffUtil callback over two lists that uses equals for both item identity and contents. Because
 * the two checks always agree, an item whose equality changes counts as a removal plus an
 * insertion, never as a change. For example, old [a] and new [b] with a not equal to b give one
 * removal and one insertion. A subclass can override areItemsTheSame with a key comparison to get
 * change updates instead.
 */
package app.ui.common;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ListDiffCallback<M> extends DiffUtil.Callback {
    @NotNull
    public final List<M> oldItems;
    @NotNull
    public final List<M> newItems;

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @NotNull
    public final List<M> getNewItems() {
        return newItems;
    }

    @NotNull
    public final List<M> getOldItems() {
        return oldItems;
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    public ListDiffCallback(@NotNull List<? extends M> oldList, @NotNull List<? extends M> newList) {
        super();
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        oldItems = (List<M>) oldList;
        newItems = (List<M>) newList;
    }
}
