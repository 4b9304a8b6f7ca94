/*
 * Backs a list-style widget with a list of integer amounts, showing each one as a plus sign
 * followed by the amount as formatted by CurrencyFormatter. setAmounts swaps in a new list and
 * notifies observers, and getView fills either a recycled row or a newly inflated bet_amount_item
 * row.
 */
package app.deposit.methods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvivo.alvenix.camarero.R;

import app.config.CurrencyFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BetAmountAdapter extends BaseAdapter {

    /**
     * Holds its own copy of the amounts: setAmounts copies elements in, so later changes to the
     * caller's list do not reach the adapter.
     */
    public final List<Integer> amounts;
    public final Context context;

    public BetAmountAdapter(Context ctx) {
        super();
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        this.amounts = new ArrayList<>();
    }

    public final void setAmounts(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing first makes this a full replace rather than an append; an empty list leaves the
        // adapter with zero rows.
        this.amounts.clear();
        this.amounts.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.amounts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.amounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0L;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A recycled row is reused as it is; only when none is passed is a new one inflated,
            // with no parent attached.
            view = (View) LayoutInflater.from(this.context).inflate(R.layout.bet_amount_item, (ViewGroup) null);
            Intrinsics.checkNotNullExpressionValue(view, "from(ctx).inflate(R.layout.bet_amount_item, null)");
        }

        // mask 2: the second argument of formatInt takes its default value
        ((TextView) view.findViewById(R.id.tvBetAmount)).setText(Intrinsics.stringPlus("+", CurrencyFormatter.formatIntWithDefaults(CurrencyFormatter.INSTANCE, ((Number) this.amounts.get(position)).intValue(), false, 2, null)));
        // The row shows "+" joined to the formatter's text for the amount at this position, so an
        // amount of 50 reads as "+" followed by the formatted 50.
        return view;
    }
}
