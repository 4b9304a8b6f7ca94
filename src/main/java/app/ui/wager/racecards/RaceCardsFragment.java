/*
 * Runs the race-card step of the wager flow. It shows grouped race cards from RaceCardsViewModel,
 * switches a StateContainer between loading, data, empty and error, and forwards filter changes
 * and card actions to the view model. onViewCreated wires the floating button, the list, the
 * filter view and then the observers, because observers call into raceCardsAdapter, which must
 * already exist. A card click stores its position and notifies the view model, whose click event
 * moves the wager activity to the race screen.
 */
package app.ui.wager.racecards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RaceCardsBinding2;
import app.config.LoadState;
import f.f.a.m.race.track.RaceCardGroups;
import app.ui.common.EventObserver;
import app.jalvedor.confirm.WagerBaseFragment;
import app.jalvedor.confirm.WagerScreenPosition;
import app.form.decoration.ListSpacingDecoration;
import app.ui.ext.BindingExtensionsKt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.wager.racecards.PelnoRiaFilter;
import com.valvivo.alvenix.view.PelnoRiaFilterView;
import com.valvivo.alvenix.view.StateContainer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RaceCardsFragment extends WagerBaseFragment {
    public RaceCardsViewModel viewModel;
    /**
     * Built in setupRecyclerView on each onViewCreated. handleRaceCardsState and the scroll code
     * dereference it, so they must not run before setup.
     */
    public RaceCardsAdapter raceCardsAdapter;

    public RaceCardsFragment() {

    }

    /**
     * When true, the next non-empty Success state clears it and schedules a scroll to the selected
     * card.
     */
    public boolean scrollPending;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to this fragment as owner, so the view model outlives the view and is kept across
        // configuration changes.
        final RaceCardsViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(RaceCardsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, provider).get(VM::class.java)");
        this.viewModel = viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        RaceCardsBinding2 inflateBindingWithInflater = (RaceCardsBinding2) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_wager_race_cards, layoutInflater, viewGroup);
        inflateBindingWithInflater.setTranslations(App.Companion.getTranslations());
        return inflateBindingWithInflater.getRoot();
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.rvRaceCards))).setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the scroll to the selected card each time the screen becomes active again.
        scheduleScrollToSelected();
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View root = getView();
        ((FloatingActionButton) (root == null ? null : root.findViewById(R.id.fabRaceCards))).setOnClickListener(view1 -> {
            viewModel.publishRaceCards();
        });
        setupRecyclerView();
        setupFilterView();
        observeViewModel();
    }


    public final void setupFilterView() {
        View view = getView();
        PelnoRiaFilterView filterView = (PelnoRiaFilterView) (view == null ? null : view.findViewById(R.id.filterView));
        filterView.setFilterChangeListener(filterResults -> {
            Intrinsics.checkNotNullParameter(filterResults, "it");
            filterRaceCards(filterResults);
            return Unit.INSTANCE;
        });
        // The floating button is hidden while the filter view is visible and shown again when it
        // hides.
        filterView.setVisibilityChangedListener(isVisible -> {
            View root = getView();
            View fabRaceCards = root == null ? null : root.findViewById(R.id.fabRaceCards);
            Intrinsics.checkNotNullExpressionValue(fabRaceCards, "fabRaceCards");
            fabRaceCards.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            return Unit.INSTANCE;
        });
    }

    public final void observeViewModel() {
        // All observers use the view's lifecycle owner, so they stop when the view is destroyed
        // and are registered again on the next onViewCreated.
        viewModel.getRaceCards().observe(getViewLifecycleOwner(), it -> {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            handleRaceCardsState(it);
        });
        viewModel.getShowVideoEvents().observe(getViewLifecycleOwner(), new EventObserver<>(it -> {
            getWagerActivityVM().showVideo(it);
            return Unit.INSTANCE;
        }));
        viewModel.getItemClickEvents().observe(getViewLifecycleOwner(), new EventObserver<>(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            getWagerActivityVM().changeScreen(WagerScreenPosition.RACE);
            return Unit.INSTANCE;
        }));
        viewModel.getRaceCardsWithFilter().observe(getViewLifecycleOwner(), new EventObserver<>(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            View view = getView();
            ((PelnoRiaFilterView) (view == null ? null : view.findViewById(R.id.filterView))).show(it.getFirst(), it.getSecond());
            return Unit.INSTANCE;
        }));
    }

    public final void setupRecyclerView() {
        // The adapter's showPrices flag comes from isLiveVideoEnabled and stays fixed for this
        // adapter instance.
        boolean isShowPrices = viewModel.isLiveVideoEnabled();
        raceCardsAdapter = new RaceCardsAdapter(isShowPrices, (raceCard, menuEvent, integer) -> {
            Intrinsics.checkNotNullParameter(raceCard, "track");
            Intrinsics.checkNotNullParameter(menuEvent, "type");
            // The position is stored before the view model is notified, so a later scroll targets
            // the clicked card.
            raceCardsAdapter.setSelectedPosition(integer);
            viewModel.onRaceCardAction(raceCard, menuEvent);
            return Unit.INSTANCE;
        });
        View view = getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.rvRaceCards));
        FragmentActivity activity = getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(raceCardsAdapter);

        // getDimension returns pixels as a float; the cast truncates it to whole pixels for the
        // spacing decoration.
        int dimension = (int) recyclerView.getResources().getDimension(R.dimen.default_item_spacing);
        recyclerView.addItemDecoration(new ListSpacingDecoration(dimension, 0, 2, null));
    }

    public final void filterRaceCards(PelnoRiaFilter filters) {
        viewModel.updateFilter(filters);
    }

    /**
     * Maps each load state to a container state. A non-empty Success shows DATA and refreshes the
     * adapter; an empty Success or Idle shows EMPTY; Error shows ERROR and Loading shows LOADING.
     * Any other state throws NoWhenBranchMatchedException. Only the non-empty Success branch
     * returns early; the others share the final changeState call.
     */
    public final void handleRaceCardsState(LoadState<RaceCardGroups> raceCardsState) {
        StateContainer.ContainerState containerState;
        StateContainer stateContainer;
        if (raceCardsState instanceof LoadState.Success) {
            RaceCardGroups raceCardsAggregate = (RaceCardGroups) ((LoadState.Success) raceCardsState).getData();
            if (!raceCardsAggregate.isEmpty()) {
                View view = getView();
                ((StateContainer) (view == null ? null : view.findViewById(R.id.raceCardsContainer))).changeState(StateContainer.ContainerState.DATA);
                // Updating the adapter before scrolling makes selectedPosition reflect the new
                // list.
                this.raceCardsAdapter.updateRaceCards(raceCardsAggregate);
                if (scrollPending) {
                    scrollPending = false;
                    scheduleScrollToSelected();
                }
                return;
            }
            View view = getView();
            stateContainer = (StateContainer) (view == null ? null : view.findViewById(R.id.raceCardsContainer));

            containerState = StateContainer.ContainerState.EMPTY;
        } else if (raceCardsState instanceof LoadState.Error) {
            View view = getView();
            stateContainer = (StateContainer) (view == null ? null : view.findViewById(R.id.raceCardsContainer));

            containerState = StateContainer.ContainerState.ERROR;
        } else if (Intrinsics.areEqual(raceCardsState, LoadState.Loading.LOADING)) {
            View view = getView();
            stateContainer = (StateContainer) (view == null ? null : view.findViewById(R.id.raceCardsContainer));

            containerState = StateContainer.ContainerState.LOADING;
        } else {
            if (!Intrinsics.areEqual(raceCardsState, LoadState.Idle.IDLE)) {
                throw new NoWhenBranchMatchedException();
            }
            View view = getView();
            stateContainer = (StateContainer) (view == null ? null : view.findViewById(R.id.raceCardsContainer));

            containerState = StateContainer.ContainerState.EMPTY;
        }
        stateContainer.changeState(containerState);
    }


    /**
     * Posting to the RecyclerView delays the scroll until after pending layout. The -1 check is
     * made when the task runs, so a selection recorded in between is still used.
     */
    public final void scheduleScrollToSelected() {
        View view = getView();
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.rvRaceCards))).post(() -> {
            if (raceCardsAdapter.getSelectedPosition() != -1) {
                View root = getView();
                RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.rvRaceCards));
                recyclerView.scrollToPosition(raceCardsAdapter.getSelectedPosition());
            }
        });
    }
}
