/*
 * Supplies HomeButton items to a RecyclerView grid. getItemViewType turns each item's style into a
 * layout resource id. onCreateViewHolder inflates that same id and picks the matching holder, so
 * the two switches must name the same three layouts. getSpanSize tells the grid how many columns
 * an item's size covers, and createDiffCallback hands list changes to HomeButtonDiffCallback. The
 * one click listener given at construction goes to every holder created.
 */
package app.client.core.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.home.HomeButton;
import com.valvivo.alvenix.model.home.HomeButtonSize;
import com.valvivo.alvenix.model.home.HomeButtonStyle;

import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A recycler view adapter for HomeButton objects.
 */
public final class HomeButtonAdapter extends DiffListAdapter<HomeButton, HomeButtonViewHolder> {
    /**
     * Shared by every view holder this adapter creates; each holder invokes it with the HomeButton
     * it currently shows.
     */
    public final Function1<HomeButton, Unit> itemClickListener;

    public HomeButtonAdapter(Function1<? super HomeButton, Unit> itemClickListener) {
        super();

        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        // The wildcard accepts a listener typed for any supertype of HomeButton; it is stored
        // under the narrower type because it is only ever invoked with HomeButton items.
        this.itemClickListener = (Function1<HomeButton, Unit>)itemClickListener;
    }

    /**
     * DiffUtil provides means in terms of computing differences between a list of old items
     * and a new list of items. ListDiffCallback subclasses allow us to customize the computation
     * between such collections.
     */
    @Override
    public ListDiffCallback<HomeButton> createDiffCallback(List<? extends HomeButton> oldList, List<? extends HomeButton> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");

        return new HomeButtonDiffCallback(oldList, newList);
    }

    /**
     * The number of columns a single item occupies.
     */
    public final int getSpanSize(int position) {
        int value;

        // Example: a FULL item returns 2 and spans two columns, a HALF item returns 1; a null size
        // makes the switch throw NullPointerException.
        HomeButtonSize size = (this.getItems().get(position)).getSize();
        switch (size) {
            case FULL:
                value = 2;
                break;
            case HALF:
                value = 1;
                break;
            default:
                // Reached only for a HomeButtonSize constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
        return value;
    }

    @Override
    public HomeButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The view type is itself a layout resource id from getItemViewType, so it can be inflated
        // directly; attachToRoot is false because the RecyclerView attaches the view itself.
        View holderView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.button_large:
                Intrinsics.checkNotNullExpressionValue(holderView, "holderView");
                return new HomeButtonViewHolder.LargeViewHolder(holderView, this.itemClickListener);
            case R.layout.button_small:
                Intrinsics.checkNotNullExpressionValue(holderView, "holderView");
                return new HomeButtonViewHolder.SmallViewHolder(holderView, this.itemClickListener);
            case R.layout.button_list:
                Intrinsics.checkNotNullExpressionValue(holderView, "holderView");
                return new HomeButtonViewHolder.ListViewHolder(holderView, this.itemClickListener);
            default:
                // Thrown for any view type other than the three layouts getItemViewType can
                // return.
                throw new IllegalArgumentException("Not supported view type passed !");
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Example: a SMALL style yields R.layout.button_small, which onCreateViewHolder then
        // inflates into a SmallViewHolder.
        HomeButtonStyle style = getItems().get(position).getStyle();
        switch (style) {
            case SMALL:
                viewType = R.layout.button_small;
                break;
            case LARGE:
                viewType = R.layout.button_large;
                break;
            case LIST_ELEMENT:
                viewType = R.layout.button_list;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }
}
