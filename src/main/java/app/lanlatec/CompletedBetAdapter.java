/*
 * Shows completed bets in a recycler list. List updates are diffed by bet id through
 * CompletedBetDiffCallback, and every row uses the same inflated layout with translations applied.
 * Each holder gets the overflow-click callback passed to the constructor, so the list's owner
 * hears which row's menu was tapped.
 */
package app.lanlatec;

import android.view.View;
import android.view.ViewGroup;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.PayoutBindingBase;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;
import app.ui.ext.BindingExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CompletedBetAdapter extends DiffListAdapter {

    public final Function1<Integer, Unit> overflowClickListener;

    @SuppressWarnings("WeakerAccess")
    public CompletedBetAdapter(final Function1<? super Integer, Unit> overflowClickListener) {
        super();
        // The wildcard callback is narrowed so it can be stored and handed unchanged to each view
        // holder.
        this.overflowClickListener = (Function1<Integer, Unit>) overflowClickListener;
    }

    @Override
    public ListDiffCallback createDiffCallback(final List oldList, final List newList) {
        return new CompletedBetDiffCallback(oldList, newList);
    }

    @Override
    public int getItemViewType(final int position) {
        // Every position gets the same view type, so holders are shared by all rows.
        return R.layout.completed_bet_item;
    }

    @Override
    public CompletedBetViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final PayoutBindingBase binding = (PayoutBindingBase) BindingExtensionsKt.bindingInflate(R.layout.completed_bet_item, parent);
        // Translations go onto the binding before the holder exists, so labels resolved through
        // the layout are ready at first bind.
        binding.setTranslations(App.Companion.getTranslations());
        final View view = binding.getRoot();
        return new CompletedBetViewHolder(view, overflowClickListener);
    }
}
