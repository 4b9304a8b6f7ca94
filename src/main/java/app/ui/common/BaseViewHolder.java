/*
 * Base RecyclerView holder: a subclass fills itemView for one item in bind, which DiffListAdapter
 * calls with the item at the holder's position, and getContext returns the item view's context.
 */
package app.ui.common;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    public abstract void bind(M item);

    @NotNull
    public final Context getContext() {
        View itemView = this.itemView;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        return context;
    }

    @NotNull
    public View getItemView() {
        return this.itemView;
    }

    public BaseViewHolder(@NotNull View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");

    }
}
