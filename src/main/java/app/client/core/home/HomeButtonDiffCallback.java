package app.client.core.home;

import com.valvivo.alvenix.model.home.HomeButton;

import app.ui.common.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * DiffUtil provides means in terms of compute differences between a list of old items
 * and a new list of items. ListDiffCallback subclasses allow us to customize the computation
 * between such collections.
 */
public final class HomeButtonDiffCallback extends ListDiffCallback<HomeButton> {

    public HomeButtonDiffCallback(List<? extends HomeButton> oldList, List<? extends HomeButton> newList) {
        super(oldList, newList);

        // These checks run after super(), so the superclass has already received the lists.
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
    }

    /**
     * Identity is the button's action, so two buttons with the same action count as the same item
     * even if text or colors differ.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(getOldItems().get(oldItemPosition).getAction(), getNewItems().get(newItemPosition).getAction());
    }
}
