/*
 * Matches completed bets between old and new lists by id, so a bet whose fields changed still
 * counts as the same row.
 */
package app.lanlatec;

import app.bets.history.CompletedBet;
import app.ui.common.ListDiffCallback;

import java.util.List;

public final class CompletedBetDiffCallback extends ListDiffCallback<CompletedBet> {
    @SuppressWarnings("WeakerAccess")
    public CompletedBetDiffCallback(final List<CompletedBet> oldList, final List<CompletedBet> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Each position indexes its own list, so a moved bet still pairs with itself.
        return getOldItems().get(oldItemPosition).getId() == getNewItems().get(newItemPosition).getId();
    }
}
