/*
 * Tells a list differ whether two DepositMethod entries are the same row, and whether that row's
 * shown content has stayed unchanged.
 */
package app.deposit.methods;

import app.deposit.DepositMethod;
import app.ui.common.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PaymentMethodDiffCallback extends ListDiffCallback<DepositMethod> {

    public PaymentMethodDiffCallback(List<? extends DepositMethod> oldList, List<? extends DepositMethod> newList) {
        super((List) oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows match by method type alone, so an entry keeps its identity across lists even if it
        // moves to another position.
        return ((DepositMethod) this.getOldItems().get(oldItemPosition)).getDepositMethodType() ==
                ((DepositMethod) this.getNewItems().get(newItemPosition)).getDepositMethodType();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition,
                                      int newItemPosition) {
        // Content counts as equal only when both lists hold the very same object, so an equal but
        // newly built DepositMethod is treated as changed and its row is bound again.
        return this.getOldItems().get(oldItemPosition) == this.getNewItems().get(newItemPosition);
    }
}
