/*
 * Decides, for the list diff, whether an old and a new withdrawal-method entry are the same row,
 * and whether that row must be rebound.
 */
package app.withdrawal2;

import app.ui.common.ListDiffCallback;
import app.withdrawal.WithdrawalMethod;

import java.util.List;

public final class WithdrawalMethodDiffCallback extends ListDiffCallback<WithdrawalMethod> {

    public WithdrawalMethodDiffCallback(List<? extends WithdrawalMethod> oldList, List<? extends WithdrawalMethod> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        // Rows are matched by type alone, so two methods with the same type at these positions
        // count as one moved or updated row.
        return getOldItems().get(oldPos).getType() == getNewItems().get(newPos).getType();
    }

    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        // Content is compared by reference with ==, so a new object with equal data still counts
        // as changed and is rebound.
        return getOldItems().get(oldPos) == getNewItems().get(newPos);
    }
}
