/*
 * List adapter for active bets that inflates every row from active_bet_item, sets the current
 * translations on the row's binding and gives each ActiveBetViewHolder the overflow-click callback
 * passed to the constructor. Diffing is handed to ActiveBetsDiffCallback, which matches rows by
 * bet id.
 */
package app.evdedor;

import android.view.View;
import android.view.ViewGroup;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.MtpBindingBase;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;
import app.ui.ext.BindingExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter with a single view type; overflow clicks are passed through to every holder it creates.
 */
public final class ActiveBetsAdapter extends DiffListAdapter {
    public final Function1<Integer, Unit> onOverflowClick;

    public ActiveBetsAdapter(Function1<? super Integer, Unit> overflowClickListener) {
        super();
        // A null listener fails here, at construction, rather than later on a click.
        Intrinsics.checkNotNullParameter(overflowClickListener, "overflowClickListener");
        // The cast only narrows the declared type: a function that accepts any supertype of
        // Integer also accepts an Integer.
        this.onOverflowClick = (Function1<Integer, Unit>) overflowClickListener;
    }

    @Override
    public ActiveBetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflated binding is cast to MtpBindingBase so translations can be set on it; the
        // layout must produce a binding of that type or this cast fails.
        MtpBindingBase binding = (MtpBindingBase) BindingExtensionsKt.inflateBindingWithParent(R.layout.active_bet_item, parent);
        // Translations are read once per created holder, so a later change to App's translations
        // reaches only holders created after it.
        binding.setTranslations(App.Companion.getTranslations());
        View root = binding.getRoot();
        return new ActiveBetViewHolder(root, onOverflowClick);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so there is only one type and onCreateViewHolder
        // ignores viewType.
        return R.layout.active_bet_item;
    }

    @Override
    public ListDiffCallback createDiffCallback(List oldList, List newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Row identity is decided by bet id; content equality is left to the base callback.
        return new ActiveBetsDiffCallback(oldList, newList);
    }
}
