/*
 * Shows the carryover pools in a list whose container switches between loading, error, empty and
 * data states as the view model reports load states. onCreate gets the view model. onViewCreated
 * builds the adapter and RecyclerView, subscribes to the view model's LiveData and then asks it to
 * load. Each emitted state goes through renderState, which picks the container state and hands
 * non-empty lists to the adapter. Row callbacks either open the wager screen for a pool or ask the
 * view model to toggle its favourite flag.
 */
package app.pools.carryovers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerStateBinding;
import app.config.HotPool;
import app.config.LoadState;
import braledex.ui.PoolAdapter;
import app.racing.model.WagerSetupDetails;
import app.ui.base.BaseFragment;
import app.ui.common.DiffListAdapter;
import app.ui.ext.BindingExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.wager.main.WagerActivity;
import com.valvivo.alvenix.view.StateContainer;
import com.valvivo.alvenix.view.StateContainer.ContainerState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CarryoversFragment extends BaseFragment {
    /**
     * Created in setupRecyclerView; renderState feeds it every non-empty Success list, so it must
     * be set before any state is rendered.
     */
    public PoolAdapter itemsAdapter;

    /**
     * Set in onCreate and read by onViewCreated, the observer setup and the favourite callback;
     * reading it before onCreate throws UninitializedPropertyAccessException.
     */
    public CarryoversViewModel carryoversViewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to this fragment through ViewModelProviders, so the same instance comes back
        // after a configuration change; it is built with the factory the base fragment supplies.
        this.carryoversViewModel = (CarryoversViewModel) ViewModelProviders.of(this, getViewModelFactory()).get(CarryoversViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates the same list-with-state layout that the top pools fragment uses, as a data
        // binding.
        RecyclerStateBinding recyclerStateBinding = (RecyclerStateBinding) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_toppools_carryovers, layoutInflater, viewGroup);
        // The app-wide translations are handed to the binding before its root view is returned.
        recyclerStateBinding.setTranslations(App.Companion.getTranslations());
        return recyclerStateBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter must exist before observing starts, because renderState writes to
        // itemsAdapter and throws if it is unset.
        setupRecyclerView();
        setupObservers();
        CarryoversViewModel carryoversViewModel = this.carryoversViewModel;
        if (carryoversViewModel != null) {
            // Called last, once the list and the observer are in place.
            carryoversViewModel.loadCarryovers();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("carryoversViewModel");
            throw null;
        }
    }

    public final void setupObservers() {
        CarryoversViewModel carryoversViewModel = this.carryoversViewModel;
        if (carryoversViewModel != null) {
            // Using the view's lifecycle owner stops updates when the view is destroyed, and it
            // avoids stacking observers when the view is recreated while the fragment lives on.
            carryoversViewModel.getCarryovers().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    CarryoversFragment.onStateChanged(CarryoversFragment.this, (LoadState<? extends List<HotPool>>) ((LoadState) obj));
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("carryoversViewModel");
            throw null;
        }
    }

    /**
     * Forwards the observer's value to renderState after rejecting a null state.
     */
    public static final void onStateChanged(CarryoversFragment carryoversFragment, LoadState<? extends List<HotPool>> loadState) {
        Intrinsics.checkNotNullParameter(carryoversFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(loadState, "it");
        carryoversFragment.renderState(loadState);
    }

    public final void setupRecyclerView() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Opens the wager screen for the pool's race card, if it has one
        final class OpenWager extends Lambda<Unit> implements Function1<HotPool, Unit> {
            OpenWager() {
                super(1);
            }

            /**
             * Ignores a pool with no race card id, and a tap while the fragment has no activity;
             * otherwise it opens the wager screen with the race card, race and pool.
             */
            public final void openWager(HotPool hotPool) {
                Intrinsics.checkNotNullParameter(hotPool, "hotPool");
                Integer raceCardId = hotPool.getRaceCardId();
                if (raceCardId != null) {
                    CarryoversFragment carryoversFragment = CarryoversFragment.this;
                    int intValue = raceCardId.intValue();
                    FragmentActivity activity = carryoversFragment.getActivity();
                    if (activity != null) {
                        Context context = carryoversFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // Launched from the host activity with request code 3, so the result is
                        // delivered to the activity rather than to this fragment.
                        activity.startActivityForResult(WagerActivity.Companion.newIntent(context, new WagerSetupDetails(intValue, hotPool.getRaceId(), hotPool.getPool())), 3);
                    }
                }
            }

            @Override
            public Unit invoke(HotPool hotPool) {
                openWager(hotPool);
                return Unit.INSTANCE;
            }
        }
        OpenWager openWager = new OpenWager();
        final class OnPoolSelected extends Lambda<Unit> implements Function1<HotPool, Unit> {
            OnPoolSelected() {
                super(1);
            }

            @Override
            public Unit invoke(HotPool hotPool) {
                selectPool(hotPool);
                return Unit.INSTANCE;
            }

            /**
             * Toggles the tapped pool's favourite state through the view model.
             */
            public final void selectPool(HotPool hotPool) {
                Intrinsics.checkNotNullParameter(hotPool, "it");
                CarryoversViewModel viewModel = CarryoversFragment.this.carryoversViewModel;
                if (viewModel != null) {
                    viewModel.toggleFavourite(hotPool);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("carryoversViewModel");
                    throw null;
                }
            }
        }
        OnPoolSelected onPoolSelected = new OnPoolSelected();
        // The arguments are the context, then the wager callback, then the favourite callback.
        this.itemsAdapter = new PoolAdapter(requireContext, openWager, onPoolSelected);
        View view = getView();
        // The RecyclerView is looked up from the fragment's view, so this must run from
        // onViewCreated or later, once getView() returns the inflated root.
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView));
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext2));
        PoolAdapter poolAdapter = this.itemsAdapter;
        if (poolAdapter != null) {
            recyclerView.setAdapter(poolAdapter);
            // With no item animator, rows updated by setItems change in place without the default
            // change animation.
            recyclerView.setItemAnimator(null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
        throw null;
    }

    /**
     * Maps each load state to a container state. An empty Success and Idle both show EMPTY, a
     * non-empty Success shows DATA and fills the adapter, Error shows ERROR and Loading shows
     * LOADING. For example, a Success holding three pools switches to DATA and sets those three
     * items.
     */
    public final void renderState(LoadState<? extends List<HotPool>> loadState) {
        ContainerState containerState;
        if (loadState instanceof LoadState.Success) {
            LoadState.Success<? extends List<HotPool>> success = (LoadState.Success<? extends List<HotPool>>) loadState;
            // The double negation makes this true when the list is empty.
            if (!(!success.getData().isEmpty())) {
                View view = getView();
                ((StateContainer) (view == null ? null : view.findViewById(R.id.stateContainer))).changeState(ContainerState.EMPTY);
                return;
            } else {
                View view = getView();
                ((StateContainer) (view == null ? null : view.findViewById(R.id.stateContainer))).changeState(ContainerState.DATA);
                // The container switches to DATA before the adapter receives the items.
                DiffListAdapter<HotPool, ?> diffListAdapter = this.itemsAdapter;
                if (diffListAdapter != null) {
                    diffListAdapter.setItems(success.getData());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
                    throw null;
                }
            }
        } else {
            if (loadState instanceof LoadState.Error) {
                containerState = ContainerState.ERROR;
            } else if (Intrinsics.areEqual(loadState, LoadState.Loading.LOADING)) {
                containerState = ContainerState.LOADING;
            } else if (Intrinsics.areEqual(loadState, LoadState.Idle.INSTANCE)) {
                containerState = ContainerState.EMPTY;
            } else {
                // Any LoadState other than the four handled kinds ends here and throws.
                throw new NoWhenBranchMatchedException();
            }
            // This lookup is shared by the three non-Success branches and, like the ones above,
            // needs the view to exist.
            View view = getView();
            ((StateContainer) (view == null ? null : view.findViewById(R.id.stateContainer))).changeState(containerState);
        }
    }
}
