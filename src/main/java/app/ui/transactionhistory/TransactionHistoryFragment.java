/*
 * Shows a paged list of historic transactions, with a filter sheet and a details dialog, driven by
 * TransactionHistoryViewModel. onViewCreated sets up the toolbar and RecyclerView before
 * subscribing to the view model's transaction state and filter data. Each state is mapped onto the
 * StateContainer, and on success the list goes to the adapter with a loading marker when more
 * pages exist. Scrolling to the last row asks for the next page. A row tap opens one reused
 * details dialog, and the filter sheet's callbacks send the chosen or reset filter back to the
 * view model.
 */
package app.ui.transactionhistory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.LoadState;
import app.databinding.TransactionHistoryBindingBase;
import app.form.decoration.InsetDividerDecoration;
import app.transactions.HistoricTransaction;
import app.transactions.HistoricTransactionFilter;
import app.transactions.HistoricTransactionType;
import app.ui.base.BaseFragment;
import app.ui.ext.BindingExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.account.transactionhistory.TransactionHistoryFilterTopSheet;
import com.valvivo.alvenix.view.OverlayView;
import com.valvivo.alvenix.view.StateContainer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class TransactionHistoryFragment extends BaseFragment {
	/**
	 * Assigned in onCreate; the scroll listener, observers and filter callbacks all read it later,
	 * after the view exists.
	 */
	public TransactionHistoryViewModel viewModel;

	/**
	 * Created lazily by showDetailsDialog on the first tap and reused for every later tap;
	 * onDestroyView dismisses it but keeps the instance.
	 */
	public TransactionDetailsDialog detailsDialog;

	/**
	 * Each row tap reaches showDetailsDialog through this callback, which the adapter passes to
	 * every transaction view holder.
	 */
	public final TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(new Function1<HistoricTransaction, Unit>() {

		@Override
		public Unit invoke(HistoricTransaction it) {
			showDetailsDialog(it);
			return Unit.INSTANCE;
		}

	});

	/**
	 * Assigned in setupRecyclerView; the scroll listener reads this field at scroll time, not when
	 * the listener is built.
	 */
	public LinearLayoutManager layoutManager;

	/**
	 * Built during field initialization, before layoutManager is set. This works because
	 * onScrolled looks up layoutManager only when a scroll happens.
	 */
	public final RecyclerView.OnScrollListener scrollListener = createScrollListener();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view model is scoped to this fragment, so the same instance is returned when the
		// fragment's view is recreated.
		ViewModel vmBase = ViewModelProviders.of(this, getViewModelFactory()).get(TransactionHistoryViewModel.class);
		TransactionHistoryViewModel transactionHistoryVM = (TransactionHistoryViewModel) vmBase;
		viewModel = transactionHistoryVM;
		// Without this, onCreateOptionsMenu is not called and the filter menu action does not
		// appear.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.transaction_history_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TransactionHistoryBindingBase transactionHistoryBinding = (TransactionHistoryBindingBase) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_transaction_history, inflater, container);
		//Set Translations
		transactionHistoryBinding.setTranslations(App.Companion.getTranslations());
		return transactionHistoryBinding.getRoot();
	}

	@Override
	public void onDestroyView() {
		// The dialog is dismissed so it is not left showing once the view is gone. Detaching the
		// adapter drops the RecyclerView's hold on the adapter field, which lives as long as the
		// fragment.
		Dialog dialog = this.detailsDialog;
		if (dialog != null) {
			dialog.dismiss();
		}
		View view = getView();
		((RecyclerView) (view == null ? null : view.findViewById(R.id.rvHistoricTransactions))).setAdapter(null);
		super.onDestroyView();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Toggles the filter sheet and the overlay together: both are hidden when the sheet is
		// visible, and otherwise both are shown. Returning true marks the item as handled.
		if (item.getItemId() == R.id.action_transaction_history_filter)
		{
			View view = getView();
			View view2 = null;
			if (((TransactionHistoryFilterTopSheet) (view == null ? null
					: view.findViewById(R.id.transactionHistoryFilterSheet))).getVisible()) {
				View view3 = getView();
				((TransactionHistoryFilterTopSheet) (view3 == null ? null
						: view3.findViewById(R.id.transactionHistoryFilterSheet))).hide();
				View view4 = getView();
				((OverlayView) (view4 != null ? view4.findViewById(R.id.transactionHistoryOverlay) : view2)).hide();
			} else {
				View view5 = getView();
				((TransactionHistoryFilterTopSheet) (view5 == null ? null
						: view5.findViewById(R.id.transactionHistoryFilterSheet))).show();
				View view6 = getView();
				((OverlayView) (view6 != null ? view6.findViewById(R.id.transactionHistoryOverlay) : view2)).show();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The RecyclerView is set up before bindViewModel, so the first state the observers
		// deliver finds the adapter attached and layoutManager assigned.
		setupToolbar();
		setupRecyclerView();
		bindViewModel();
		View view1 = getView();
		((OverlayView) (view1 == null ? null : view1.findViewById(R.id.transactionHistoryOverlay))).setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View it) {
				View view = getView();
				((TransactionHistoryFilterTopSheet) (view == null ? null
						: view.findViewById(R.id.transactionHistoryFilterSheet))).hide();
				((OverlayView) (view == null ? null : view.findViewById(R.id.transactionHistoryOverlay))).hide();
			}
		});
	}

	public final RecyclerView.OnScrollListener createScrollListener() {
		return new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

				// Example: with two transactions and the loading marker the adapter holds 3 items,
				// so loadMoreIfNeeded runs once position 2 is the last visible one. The check runs
				// on every scroll event while the end is visible, so the view model may receive
				// repeated calls.
				LinearLayoutManager layoutManager = TransactionHistoryFragment.this.layoutManager;

				// Load the next page once the last item is shown
				if (layoutManager.findLastVisibleItemPosition() == TransactionHistoryFragment.this.adapter.getItemCount() - 1) {
					TransactionHistoryViewModel viewModel = TransactionHistoryFragment.this
							.viewModel;
					viewModel.loadMoreIfNeeded();
				}
			}
		};
	}

	public final void bindViewModel() {
		TransactionHistoryViewModel viewModel0 = viewModel;
		// Both observers are tied to the view lifecycle owner, so they stop after onDestroyView
		// and are registered again when onViewCreated runs for a new view.
		viewModel0.getHistoricTransactions().observe(getViewLifecycleOwner(), it -> renderState(it));

		TransactionHistoryViewModel viewModel1 = viewModel;
		// Each emitted pair of transaction types and current filter sets up the filter sheet again
		// through applyFilter.
		viewModel1.getTransactionsFilters().observe(getViewLifecycleOwner(), filter -> applyFilter(filter));
	}

	public final void setupRecyclerView() {
		Context context = requireContext();
		// A new LinearLayoutManager is created for each view because a layout manager can be
		// attached to only one RecyclerView at a time.
		this.layoutManager = new LinearLayoutManager(context);
		RecyclerView recyclerView = null;

		View view = getView();
		View view2 = view == null ? recyclerView : view.findViewById(R.id.rvHistoricTransactions);

		LinearLayoutManager linearLayoutManager = this.layoutManager;
		((RecyclerView) view2).setLayoutManager(linearLayoutManager);
		((RecyclerView) view2).setAdapter(this.adapter);

		Integer valueOf = Integer.valueOf(R.dimen.margin_double);
		RecyclerView rv = (RecyclerView) view2;
		Context context2 = rv.getContext();
		// The same margin_double dimension resource is passed for two of the divider decoration's
		// arguments.
		rv.addItemDecoration(new InsetDividerDecoration(context2, valueOf, valueOf, 0, 8, null));
		((RecyclerView) view2).addOnScrollListener(this.scrollListener);
	}

	public final void setupToolbar() {
		View view = getView();

		androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) (view == null ? null : view.findViewById(R.id.toolbar));

		((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
		// The title comes from the app's translations and is set only when the activity has a
		// support action bar.
		String transactionHistory = App.Companion.getTranslations().getTransactionHistory();
		ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();

		if (supportActionBar != null) {
			supportActionBar.setTitle(transactionHistory);
		}
	}

	public final void renderState(LoadState<? extends Pair<? extends List<HistoricTransaction>, Boolean>> state) {
		// Success with a non-empty list shows DATA and refreshes the adapter. Success with a null
		// or empty list shows EMPTY, and so does Idle. Error shows ERROR and Loading shows
		// LOADING, and any other state throws NoWhenBranchMatchedException.
		if (state instanceof LoadState.Success) {
			LoadState.Success success = (LoadState.Success) state;
			Pair pair = (Pair) success.getData();
			boolean z = false;
			// z is true only for a non-null, non-empty list. An empty result returns before the
			// adapter is touched, so the adapter keeps its previous items.
			if (!(pair.getFirst() == null || ((Collection) pair.getFirst()).isEmpty())) {
				z = true;
			}
			if (!z) {
				View view = getView();
				((StateContainer) (view != null ? view.findViewById(R.id.transactionHistoryContainer) : null)).changeState(StateContainer.ContainerState.EMPTY);
				return;
			}
			View view2 = getView();
			((StateContainer) (view2 != null ? view2.findViewById(R.id.transactionHistoryContainer) : null)).changeState(StateContainer.ContainerState.DATA);
			// Example: Pair([t1, t2], true) gives the adapter [t1, t2, loading marker]; with false
			// it gives [t1, t2] and no loading row is shown.
			this.adapter.updateDataSet((List) pair.getFirst(), (Boolean) pair.getSecond());
		} else if (state instanceof LoadState.Error) {
			View view3 = getView();
			((StateContainer) (view3 != null ? view3.findViewById(R.id.transactionHistoryContainer) : null)).changeState(StateContainer.ContainerState.ERROR);
		} else if (java.util.Objects.equals(state, LoadState.Loading.LOADING)) {
			View view4 = getView();
			((StateContainer) (view4 != null ? view4.findViewById(R.id.transactionHistoryContainer) : null)).changeState(StateContainer.ContainerState.LOADING);
		} else if (java.util.Objects.equals(state, LoadState.Idle.IDLE)) {
			View view5 = getView();
			((StateContainer) (view5 != null ? view5.findViewById(R.id.transactionHistoryContainer) : null)).changeState(StateContainer.ContainerState.EMPTY);
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

	public final void applyFilter(Pair<? extends List<HistoricTransactionType>, HistoricTransactionFilter> it) {
		// The sheet receives the list of transaction types and the current filter, along with two
		// callbacks: one to apply a filter and one to reset it.
		View view = getView();


		((TransactionHistoryFilterTopSheet) (view == null ? null : view.findViewById(R.id.transactionHistoryFilterSheet))).setup(it.getFirst(), it.getSecond(), new Function1<HistoricTransactionFilter, Unit>() {


			@Override
			public Unit invoke(HistoricTransactionFilter filter) {
				// Applying hides the overlay and hands the chosen filter to the view model.
				View view = getView();
				((OverlayView) (view == null ? null : view.findViewById(R.id.transactionHistoryOverlay))).hide();
				TransactionHistoryViewModel it = TransactionHistoryFragment.this.viewModel;
				it.setFilter(filter);
				return Unit.INSTANCE;
			}


		}, new Function0<Unit>() {
			@Override
			public Unit invoke() {
				// Resetting hides the overlay and asks the view model to clear the filter.
				View view = getView();
				((OverlayView) (view == null ? null : view.findViewById(R.id.transactionHistoryOverlay))).hide();
				TransactionHistoryViewModel it = TransactionHistoryFragment.this.viewModel;
				it.resetFilter();
				return Unit.INSTANCE;
			}
		});
	}

	public final void showDetailsDialog(HistoricTransaction transaction) {
		// The dialog is created once with the fragment's context and then reused. bindTransaction
		// clears the previous rows before it fills in this transaction.
		if (this.detailsDialog == null) {
			Context context = requireContext();
			this.detailsDialog = new TransactionDetailsDialog(context);
		}

		TransactionDetailsDialog transactionDetailsDialog = this.detailsDialog;
		transactionDetailsDialog.bindTransaction(transaction);
		transactionDetailsDialog.show();
	}
}
