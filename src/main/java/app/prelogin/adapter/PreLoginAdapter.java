/*
 * Renders a mixed list of ItemCard rows through DiffListAdapter, with race cards and a group
 * header as the two row kinds. getItemViewType returns a layout resource id for each item, and
 * onCreateViewHolder inflates that same id and picks the matching holder, so view type and layout
 * are one value and must be changed together. Which rows count as the same item is decided by
 * PreLoginDiffCallback, built afresh for each list comparison.
 */
package app.prelogin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivo.alvenix.camarero.R;

import app.config.ItemCard;
import app.config.PreLoginItemCard;
import app.config.UnitOption;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class PreLoginAdapter extends DiffListAdapter<ItemCard, PreLoginBaseViewHolder> {
    /**
     * Built once from the constructor's context and reused for every row.
     */
    public final LayoutInflater inflater;

    public PreLoginAdapter(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        inflater = LayoutInflater.from(context);
    }

    @NotNull
    @Override
    public PreLoginBaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PreLoginBaseViewHolder holder;
        switch(viewType) {
            case R.layout.item_pre_login_card:
                // attachToRoot is false because the list attaches the row itself; attaching here
                // would make the list's own attach fail.
                View viewCard = inflater.inflate(viewType, parent, false);
                Intrinsics.checkNotNullExpressionValue(viewCard, "inflater.inflate(viewType, parent, false)");
                holder = new PreLoginCardViewHolder(viewCard);
                break;
            case R.layout.item_pre_login_group:
                View viewGroup = inflater.inflate(viewType, parent, false);
                Intrinsics.checkNotNullExpressionValue(viewGroup, "inflater.inflate(viewType, parent, false)");
                holder =  new PreLoginGroupViewHolder(viewGroup);
                break;
            default:
                // Any type other than the two layout ids lands here, which happens only if
                // getItemViewType returns a value this switch does not handle.
                throw new IllegalArgumentException("Not supported view type");
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is taken from the item now at this position, so a header and a card at the same
        // index get different layouts.
        ItemCard item = getItems().get(position);
        int localType;
        if (item instanceof PreLoginItemCard) {
            localType = R.layout.item_pre_login_card;
        } else if (item instanceof UnitOption) {
            localType = R.layout.item_pre_login_group;
        } else {
            // Any ItemCard that is neither a PreLoginItemCard nor a UnitOption throws instead of
            // getting a default row.
            throw new NoWhenBranchMatchedException();
        }
        return localType;
    }

    @NotNull
    @Override
    public ListDiffCallback<ItemCard> createDiffCallback(@NotNull List<? extends ItemCard> oldList, @NotNull List<? extends ItemCard> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Receives the two lists being compared and compares them by position.
        return new PreLoginDiffCallback(oldList, newList);
    }
}
