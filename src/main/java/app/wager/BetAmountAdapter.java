/*
 * Adapts a list of bet amounts to rows that show a formatted amount and report taps. Every
 * position uses the same layout id as its view type, which onCreateViewHolder inflates, and every
 * holder receives the shared click listener.
 */
package app.wager;

import android.view.ViewGroup;

import com.valvivo.alvenix.camarero.R;

import app.ui.common.DiffListAdapter;
import app.ui.ext.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.util.List;

public final class BetAmountAdapter extends DiffListAdapter<BigDecimal, BetAmountViewHolder> {

    public final Function1<BigDecimal, Unit> onClickListener;

    @SuppressWarnings("unchecked")
    public BetAmountAdapter(Function1<? super BigDecimal, Unit> onClickListener) {
        super();
        // The wildcard type is narrowed with an unchecked cast so it matches the field type the
        // holder also uses.
        this.onClickListener = (Function1<BigDecimal, Unit>) onClickListener;
    }

    @Override
    public BetAmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BetAmountViewHolder(UiExtensionsKt.inflateView(parent, viewType), onClickListener);
    }

    @Override
    public BetAmountDiffCallback createDiffCallback(List<? extends BigDecimal> oldList, List<? extends BigDecimal> newList) {
        return new BetAmountDiffCallback(oldList, newList);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.bet_amount_item;
    }
}
