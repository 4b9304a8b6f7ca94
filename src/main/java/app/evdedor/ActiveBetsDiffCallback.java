/*
 * Diff callback that treats two active bets as the same row when their ids are equal.
 */
package app.evdedor;

import app.bets.history.ActiveBet;
import app.ui.common.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActiveBetsDiffCallback extends ListDiffCallback<ActiveBet> {
    public ActiveBetsDiffCallback(List<ActiveBet> oldList, List<ActiveBet> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Ids are primitive longs compared with ==, so two rows are the same item exactly when
        // their ids match, whatever else changed.
        return (getOldItems().get(oldItemPosition)).getId() == (getNewItems().get(newItemPosition)).getId();
    }
}
