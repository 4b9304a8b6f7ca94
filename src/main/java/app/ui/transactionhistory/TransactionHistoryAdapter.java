/*
 * RecyclerView adapter for the transaction history list, which holds historic transactions plus an
 * optional trailing loading marker. Data enters only through updateDataSet, which appends the
 * marker when more pages exist. Layout resource ids double as view types, so getItemViewType and
 * onCreateViewHolder must agree on the same two layouts. TransactionDiffCallback computes the
 * changes between old and new lists.
 */
package app.ui.transactionhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.transactions.HistoricTransaction;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;

import com.valvivo.alvenix.camarero.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class TransactionHistoryAdapter extends DiffListAdapter<Object, TransactionViewHolder> {

	/**
	 * Handed to every transaction view holder so that a row tap reports its transaction.
	 */
	public final Function1<HistoricTransaction, Unit> onItemClick;

	public TransactionHistoryAdapter(Function1<? super HistoricTransaction, Unit> clickListener) {
		this.onItemClick = (Function1<HistoricTransaction, Unit>) clickListener;
	}

	@Override
	public ListDiffCallback<Object> createDiffCallback(List<? extends Object> oldList, List<? extends Object> newList) {
		return new TransactionDiffCallback(oldList, newList);
	}

	// Data must be set through updateDataSet
	@Override
	public void setItems(List list) {
		// rejectDirectSubmit always throws IllegalArgumentException, so the throw below is never
		// reached and any direct setItems call fails.
		rejectDirectSubmit(list);
		throw null;
	}

	@Override
	public void onBindViewHolder(TransactionViewHolder holder, int position) {
		Object obj;
		// The holder type, chosen in onCreateViewHolder from the item's view type, decides the
		// cast for the item at this position.
		if (holder instanceof TransactionViewHolder.HistoricTransactionViewHolder) {
			obj = (HistoricTransaction) getItems().get(position);
		} else if (holder instanceof TransactionViewHolder.PlaceholderViewHolder) {
			obj = (LoadingIndicatorItem) getItems().get(position);
		} else {
			throw new NoWhenBranchMatchedException();
		}
		holder.bind(obj);
	}

	@Override
	public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		TransactionViewHolder transactionHistoryViewHolder;
		// viewType is a layout resource id returned by getItemViewType, so it is inflated
		// directly.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		if (viewType == R.layout.list_loading_indicator) {
			transactionHistoryViewHolder = new TransactionViewHolder.PlaceholderViewHolder(itemView);
		} else if (viewType != R.layout.transaction_history_item) {
			throw new IllegalArgumentException("Not supported view type!");
		} else {
			// Only transaction holders receive the click callback; the loading row gets none.
			transactionHistoryViewHolder = new TransactionViewHolder.HistoricTransactionViewHolder(itemView, this.onItemClick);
		}
		return transactionHistoryViewHolder;
	}

	@Override
	public int getItemViewType(int position) {
		int i;
		Object item = getItems().get(position);
		// Any item that is neither a transaction nor the loading marker throws here, before a
		// holder is created.
		if (item instanceof HistoricTransaction) {
			i = R.layout.transaction_history_item;

		} else if (item instanceof LoadingIndicatorItem) {
			i = R.layout.list_loading_indicator;
		} else {
			throw new IllegalArgumentException("Not supported view type!");
		}
		return i;
	}

	public final List<Object> withLoadingItem(List<HistoricTransaction> dataSet, boolean more) {
		// Example: [t1, t2] with more = true gives [t1, t2, marker], and with false gives [t1,
		// t2]. The result is a new list, not dataSet itself.
		ArrayList arrayList = new ArrayList();
		arrayList.addAll(dataSet);
		if (more) {
			arrayList.add(LoadingIndicatorItem.INSTANCE);
		}
		return CollectionsKt.toList(arrayList);
	}

	public Void rejectDirectSubmit(List<? extends Object> newDataSet) {
		throw new IllegalArgumentException("Please use updateDataSet(set, hasMoreElements) to update adapter data");
	}

	public final void updateDataSet(List<? extends Object> set, boolean hasMoreElements) {
		// Calls the base setItems directly, bypassing this class's override that rejects direct
		// calls; the cast assumes set holds only transactions.
		super.setItems(withLoadingItem((List<HistoricTransaction>) set, hasMoreElements));
	}
}
