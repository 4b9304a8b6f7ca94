/*
 * The screen keeps one adapter for its whole life and attaches it to each new list view, while the
 * view model drives it through three observers: bet pages go to render, filter data goes to
 * presetFilter, and dialog events go to the cancel dialog. Showing the last row while scrolling
 * asks for another page. The toolbar action toggles the filter sheet together with a dimming
 * overlay, and tapping the overlay closes both. A bet tap goes through onBetClicked to the view
 * model, whose dialog state then drives the cancel dialog, and the dialog's callbacks report back
 * to the view model.
 */
package app.bets.history.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.account.bethistory.BetHistoryFilterTopSheet;
import com.valvivo.alvenix.view.OverlayView;
import com.valvivo.alvenix.view.StateContainer;

import java.util.List;

import app.bets.cancel.CancelDialog;
import app.bets.history.BetHistoryFilter;
import app.bets.history.BetStatus;
import app.bets.history.HistoricBet;
import app.bets.history.HistoricBetTrackFilter;
import app.config.LoadState;
import app.databinding.BetHistoryBinding;
import app.ui.base.BaseFragment;
import app.ui.common.ConsumableEvent;
import app.ui.ext.BindingExtensionsKt;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The bet history screen (Account > Bet history): pages of the user's bets from BetHistoryViewModel,
 * the filter top sheet (status, venue, dates) behind the toolbar's filter action, and cancelling an
 * active bet by tapping it, through the cancel dialog.
 */
public final class BetHistoryFragment extends BaseFragment {

    public BetHistoryViewModel viewModel;
    public CancelDialog cancelDialog;
    public LinearLayoutManager layoutManager;
    /**
     * Created with the fragment, not with the view, so it outlives a view rebuild; onDestroyView
     * detaches it from the old list.
     */
    public final BetHistoryAdapter adapter = new BetHistoryAdapter(bet -> {
        onBetClicked(bet);
        return Unit.INSTANCE;
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model and the pages it has loaded survive
        // recreation of the view.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(BetHistoryViewModel.class);
        // Without this call the system never calls onCreateOptionsMenu, and the filter action does
        // not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BetHistoryBinding binding = BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_bet_history, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.bet_history_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_bet_history_filter) {
            toggleFilter();
            // Returning true marks the click as consumed, so it is not passed on.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(App.Companion.getTranslations().getBetHistory());
        }
        // Kept in a field because the scroll listener reads the last visible position from it.
        layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView list = view.findViewById(R.id.rvHistoricBets);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the last row shows.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    // While more pages remain, the last row is the loading Placeholder, so seeing
                    // it is what starts the next fetch. Every onScrolled event while that row
                    // stays visible calls this again.
                    viewModel.loadNextPageIfAvailable();
                }
            }
        });
        // Tapping the dimmed overlay also closes the sheet, keeping the two in step just as
        // toggleFilter does.
        overlay().setOnClickListener(it -> {
            filterSheet().hide();
            overlay().hide();
        });

        cancelDialog = new CancelDialog(requireContext());
        // A confirmation in the dialog is reported to the view model, which received the bet
        // earlier through requestCancelBet in onBetClicked.
        cancelDialog.setOnCancel(() -> {
            viewModel.onCancelClicked();
            return Unit.INSTANCE;
        });
        // The checkbox value goes to the view model on every change, not only when the dialog
        // closes.
        cancelDialog.setOnCheckedChange(checked -> {
            viewModel.setDoNotShowBetCancelConfirmation(checked);
            return Unit.INSTANCE;
        });

        // Observers tied to the view's lifecycle are removed when the view is destroyed, so a
        // rebuilt view registers fresh ones without doubling them.
        viewModel.getHistoricBets().observe(getViewLifecycleOwner(), this::render);
        viewModel.getFilterData().observe(getViewLifecycleOwner(), this::presetFilter);
        viewModel.getDialogState().observe(getViewLifecycleOwner(), event -> {
            app.bets.cancel.CancelDialogState state = event.getContentIfNotHandled();
            // A null content is skipped, so nothing is rendered for it.
            if (state != null) {
                cancelDialog.render(state);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The dialog is only created in onViewCreated, so it can still be null here. Dismissing it
        // keeps it from outliving the view.
        if (cancelDialog != null) {
            cancelDialog.dismissIfShowing();
        }
        ((RecyclerView) requireView().findViewById(R.id.rvHistoricBets)).setAdapter(null);
        // super runs last, after the list has released the adapter that this fragment keeps across
        // view rebuilds.
        super.onDestroyView();
    }

    /** A tap on an active bet asks to cancel it, when cancelling is enabled. */
    public final void onBetClicked(HistoricBet bet) {
        // Taps on bets in any other status, or taps made while cancelling is disabled, do nothing.
        if (bet.getBetStatus() == BetStatus.ACTIVE && viewModel.isCancelWagerEnabled()) {
            viewModel.requestCancelBet(bet);
        }
    }

    public final void toggleFilter() {
        // The sheet's own visibility decides the direction, and the overlay always follows it.
        if (filterSheet().getVisible()) {
            filterSheet().hide();
            overlay().hide();
        } else {
            filterSheet().show();
            overlay().show();
        }
    }

    public final void render(LoadState<Pair<List<HistoricBet>, Boolean>> state) {
        StateContainer container = requireView().findViewById(R.id.stateContainerView);
        // A Success carries the bets loaded so far, plus a flag saying whether more pages remain,
        // which becomes the adapter's loading row.
        if (state instanceof LoadState.Success) {
            Pair<List<HistoricBet>, Boolean> data = ((LoadState.Success<Pair<List<HistoricBet>, Boolean>>) state).getData();
            if (data.getFirst().isEmpty()) {
                // An empty list shows the EMPTY state without touching the adapter's rows.
                container.changeState(StateContainer.ContainerState.EMPTY);
            } else {
                adapter.updateDataSet(data.getFirst(), data.getSecond());
                container.changeState(StateContainer.ContainerState.DATA);
            }
        } else if (state instanceof LoadState.Error) {
            container.changeState(StateContainer.ContainerState.ERROR);
        } else {
            // Every other state, loading included, shows LOADING.
            container.changeState(StateContainer.ContainerState.LOADING);
        }
    }

    /** The sheet takes the venues of the last page and the filter in force; Apply and Reset go to the view model. */
    public final void presetFilter(Pair<List<HistoricBetTrackFilter>, BetHistoryFilter> data) {
        // The first callback is Apply, which receives the chosen filter, and the second is Reset.
        // Both hide the overlay before calling the view model.
        filterSheet().presetFiltersState(data.getFirst(), data.getSecond(), filter -> {
            overlay().hide();
            viewModel.setFilter(filter);
            return Unit.INSTANCE;
        }, () -> {
            overlay().hide();
            viewModel.resetFilter();
            return Unit.INSTANCE;
        });
    }

    private BetHistoryFilterTopSheet filterSheet() {
        // Looked up again on every call through requireView, which throws once the view is gone,
        // so these helpers only work while the view exists.
        return requireView().findViewById(R.id.betHistoryFilterSheet);
    }

    private OverlayView overlay() {
        return requireView().findViewById(R.id.betHistoryOverlay);
    }
}
