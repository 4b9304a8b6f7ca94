/*
 * Decides which wager race rows are the same item when the list is diffed: two rows match when the
 * ids of their wrapped races are equal.
 */
package app.wager.racelist;

import app.ui.common.ListDiffCallback;

import java.util.List;

public final class RaceDiffCallback extends ListDiffCallback<WagerRacesListViewItem> {

    public RaceDiffCallback(List<? extends WagerRacesListViewItem> oldList, List<? extends WagerRacesListViewItem> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Only the race id counts, so other changes in a row keep it the same item.
        return getOldItems().get(oldItemPosition).getRace().getId() == getNewItems().get(newItemPosition).getRace().getId();
    }
}
