/*
 * Tells the list differ whether rows match between an old and a new list. Each list holds historic
 * transactions and possibly the loading marker, so every comparison first checks which kind of
 * item sits at each position.
 */
package app.ui.transactionhistory;

import app.transactions.HistoricTransaction;
import app.ui.common.ListDiffCallback;

import java.util.List;
import java.util.Objects;

public final class TransactionDiffCallback extends ListDiffCallback<Object> {

	public TransactionDiffCallback(List<? extends Object> oldList, List<? extends Object> newList) {
		super(oldList, newList);
	}

	@Override
	public boolean areItemsTheSame(int i, int i2) {
		boolean z;
		Object obj = getOldItems().get(i);
		Object obj2 = getNewItems().get(i2);

		// Two transactions are the same item when equals says so. Otherwise both positions must
		// hold the loading marker singleton, so a transaction never matches the marker.
		if ((obj instanceof HistoricTransaction) && (obj2 instanceof HistoricTransaction)) {
			z = Objects.equals(obj, obj2);
		} else {
			LoadingIndicatorItem loadingIndicatorItem = LoadingIndicatorItem.INSTANCE;
			z = obj == loadingIndicatorItem && obj2 == loadingIndicatorItem;
		}
		return z;
	}

	@Override
	public boolean areContentsTheSame(int i, int i2) {
		boolean z;
		Object obj = getOldItems().get(i);
		Object obj2 = getNewItems().get(i2);

		if ((obj instanceof HistoricTransaction) && (obj2 instanceof HistoricTransaction)) {
			// Transaction contents match when both have the same id; a marker pair matches the
			// same way as in areItemsTheSame.
			z = ((HistoricTransaction) obj).getId() == ((HistoricTransaction) obj2).getId();
		} else {
			LoadingIndicatorItem loadingIndicatorItem = LoadingIndicatorItem.INSTANCE;
			z = obj == loadingIndicatorItem && obj2 == loadingIndicatorItem;
		}
		return z;
	}
}
