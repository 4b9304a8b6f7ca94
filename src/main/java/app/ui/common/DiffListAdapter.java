/*
 * Adapter base that holds items in a list. On each setItems it diffs the old list against the new
 * one with a ListDiffCallback from the subclass and sends only the changes to the RecyclerView.
 */
package app.ui.common;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class DiffListAdapter<M, VH extends BaseViewHolder<M>> extends
        RecyclerView.Adapter<VH> {
    /**
     * Starts empty, so the item count is zero until setItems runs.
     */
    public List<? extends M> items = CollectionsKt.emptyList();

    public void onBindViewHolder(@NotNull VH holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract ListDiffCallback<M> createDiffCallback(List<? extends M> oldList, List<? extends M> newList);

    public final void dispatchDiffResult(List<? extends M> oldList, List<? extends M> newList) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(createDiffCallback(oldList, newList));
        Intrinsics.checkNotNullExpressionValue(result, "calculateDiff(getDiffCallback(oldList, newList))");
        result.dispatchUpdatesTo(this);
    }

    /**
     * items is replaced with a fresh mutable copy before the diff is dispatched, so bind calls
     * triggered by the updates read the new list, and later edits to the caller's list do not
     * reach the adapter.
     */
    public void setItems(List<? extends M> newDataSet) {

        Intrinsics.checkParameterIsNotNull(newDataSet, "newDataSet");
        List<? extends M> oldDataSet = items;
        items = CollectionsKt.toMutableList(newDataSet);

        dispatchDiffResult(oldDataSet, items);
    }

    public final List<M> getItems() {
        return (List<M>) items;
    }
}
