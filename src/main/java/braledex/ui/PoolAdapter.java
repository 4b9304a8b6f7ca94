/*
 * Binds a list of HotPool entries to rows inflated from item_hot_pool. Each row holder receives
 * the two click callbacks given at construction. List updates are diffed with PoolDiffCallback.
 */
package braledex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config.HotPool;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;

import com.valvivo.alvenix.camarero.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PoolAdapter extends DiffListAdapter<HotPool, PoolViewHolder> {
    public final Function1<HotPool, Unit> itemClick;
    public final Function1<HotPool, Unit> favoriteClick;
    public final LayoutInflater layoutInflater;

    public PoolAdapter(Context context, Function1<? super HotPool, Unit> itemClick, Function1<? super HotPool, Unit> favoriteClick) {
        // The unchecked casts only narrow the declared type; a callback that accepts any supertype
        // of HotPool still accepts a HotPool.
        this.itemClick = (Function1<HotPool, Unit>) itemClick;
        this.favoriteClick = (Function1<HotPool, Unit>) favoriteClick;
        // The inflater is taken once from the context and reused for every row.
        LayoutInflater from = LayoutInflater.from(context);
        this.layoutInflater = from;
    }

    @Override
    public ListDiffCallback<HotPool> createDiffCallback(List oldList, List newList) {
        return new PoolDiffCallback(oldList, newList);
    }

    @Override
    public PoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the parent supply layout parameters without attaching the row, which
        // leaves attachment to the list.
        View view = this.layoutInflater.inflate(R.layout.item_hot_pool, parent, false);
        Function1<HotPool, Unit> itemClick = this.itemClick;
        Function1<HotPool, Unit> favoriteClick = this.favoriteClick;
        return new PoolViewHolder(view, itemClick, favoriteClick);
    }
}
