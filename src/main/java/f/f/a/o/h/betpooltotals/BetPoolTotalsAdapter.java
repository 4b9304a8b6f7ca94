/*
 * List adapter for bet pool totals with a single row kind. Rows are inflated from the layout whose
 * id is also returned as the view type, and list changes are compared with
 * BetPoolTotalsDiffCallback.
 */
package f.f.a.o.h.betpooltotals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivo.alvenix.camarero.R;

import app.racing.model.BetPoolTotal;
import app.ui.common.DiffListAdapter;

import java.util.List;

public final class BetPoolTotalsAdapter extends DiffListAdapter<BetPoolTotal, BetPoolTotalViewHolder> {
    public final LayoutInflater layoutInflater;

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the only view type, so onCreateViewHolder can inflate it
        // directly.
        return R.layout.bet_pool_total_view_item;
    }

    @Override
    public BetPoolTotalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.layoutInflater.inflate(viewType, parent, false);
        return new BetPoolTotalViewHolder(view);
    }

    public BetPoolTotalsAdapter(Context context) {
        super();
        // The inflater is taken once from the given context and reused for every row.
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Wraps both lists in a callback that matches items by equality.
     */
    public BetPoolTotalsDiffCallback createDiffCallback(List<? extends BetPoolTotal> oldList, List<? extends BetPoolTotal> newList) {
        return new BetPoolTotalsDiffCallback(oldList, newList);
    }
}
