/*
 * Shows the top pools in a list whose container switches between loading, error, empty and data
 * states as the view model reports load states. onCreate gets the view model. onViewCreated builds
 * the adapter and RecyclerView, subscribes to the view model's LiveData and then asks it to load.
 * Every emitted state passes through renderState, which chooses the container state and gives
 * non-empty lists to the adapter. Row callbacks either open the wager screen for a pool or ask the
 * view model to toggle its favourite flag.
 */
package app.pools.toppools;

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

public final class TopPoolsFragment extends BaseFragment {
    /**
     * Assigned in setupRecyclerView; renderState passes it each non-empty Success list, so it has
     * to be set before any state is rendered.
     */
    public PoolAdapter itemsAdapter;

    /**
     * Set in onCreate and used by onViewCreated, the observer setup and the favourite callback;
     * reading it before onCreate throws UninitializedPropertyAccessException.
     */
    public TopPoolsViewModel topPoolsViewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to this fragment via ViewModelProviders, so a configuration change returns the
        // same instance; it is built with the factory from the base fragment.
        this.topPoolsViewModel = (TopPoolsViewModel) ViewModelProviders.of(this, getViewModelFactory()).get(TopPoolsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates the same list-with-state layout that the carryovers fragment uses, as a data
        // binding.
        RecyclerStateBinding recyclerStateBinding = (RecyclerStateBinding) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_toppools_carryovers, layoutInflater, viewGroup);
        // The binding receives the app-wide translations before its root view is returned.
        recyclerStateBinding.setTranslations(App.Companion.getTranslations());
        return recyclerStateBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs before setupObservers, because renderState writes to itemsAdapter and throws if it
        // is still unset.
        setupRecyclerView();
        setupObservers();
        TopPoolsViewModel topPoolsViewModel = this.topPoolsViewModel;
        if (topPoolsViewModel != null) {
            // Called last, once the list and the observer are ready.
            topPoolsViewModel.loadTopPools();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("topPoolsViewModel");
            throw null;
        }
    }

    public final void setupObservers() {
        TopPoolsViewModel topPoolsViewModel = this.topPoolsViewModel;
        if (topPoolsViewModel != null) {
            // The view's lifecycle owner ends updates when the view is destroyed, and it avoids
            // duplicate observers when the view is recreated within the same fragment.
            topPoolsViewModel.getTopPools().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    TopPoolsFragment.onStateChanged(TopPoolsFragment.this, (LoadState<? extends List<HotPool>>) ((LoadState) obj));
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("topPoolsViewModel");
            throw null;
        }
    }

    /**
     * Forwards the observed value to renderState after rejecting a null state.
     */
    public static final void onStateChanged(TopPoolsFragment topPoolsFragment, LoadState<? extends List<HotPool>> loadState) {
        Intrinsics.checkNotNullParameter(topPoolsFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(loadState, "it");
        topPoolsFragment.renderState(loadState);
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
             * Does nothing for a pool without a race card id, or when the fragment has no
             * activity; otherwise it starts the wager screen with the race card, race and pool.
             */
            public final void openWager(HotPool hotPool) {
                Intrinsics.checkNotNullParameter(hotPool, "hotPool");
                Integer raceCardId = hotPool.getRaceCardId();
                if (raceCardId != null) {
                    TopPoolsFragment topPoolsFragment = TopPoolsFragment.this;
                    int intValue = raceCardId.intValue();
                    FragmentActivity activity = topPoolsFragment.getActivity();
                    if (activity != null) {
                        Context context = topPoolsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // Started through the host activity with request code 3, so the result
                        // goes to the activity, not to this fragment.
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
             * Asks the view model to flip the tapped pool's favourite state.
             */
            public final void selectPool(HotPool hotPool) {
                Intrinsics.checkNotNullParameter(hotPool, "it");
                TopPoolsViewModel viewModel = TopPoolsFragment.this.topPoolsViewModel;
                if (viewModel != null) {
                    viewModel.toggleFavourite(hotPool);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("topPoolsViewModel");
                    throw null;
                }
            }
        }
        OnPoolSelected onPoolSelected = new OnPoolSelected();
        // The arguments are the context, then the wager callback, then the favourite callback.
        this.itemsAdapter = new PoolAdapter(requireContext, openWager, onPoolSelected);
        View view = getView();
        // Found through getView(), so this only works from onViewCreated onward, once the root
        // view exists.
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView));
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext2));
        PoolAdapter poolAdapter = this.itemsAdapter;
        if (poolAdapter != null) {
            recyclerView.setAdapter(poolAdapter);
            // Without an item animator, rows changed by setItems update in place with no default
            // change animation.
            recyclerView.setItemAnimator(null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemsAdapter");
        throw null;
    }

    /**
     * Chooses a container state for each load state. An empty Success and Idle show EMPTY, a
     * non-empty Success shows DATA and fills the adapter, Error shows ERROR and Loading shows
     * LOADING. For example, a Success with two pools switches to DATA and sets those two items.
     */
    public final void renderState(LoadState<? extends List<HotPool>> loadState) {
        ContainerState containerState;
        if (loadState instanceof LoadState.Success) {
            LoadState.Success<? extends List<HotPool>> success = (LoadState.Success<? extends List<HotPool>>) loadState;
            // The double negation makes this true for an empty list.
            if (!(!success.getData().isEmpty())) {
                View view = getView();
                ((StateContainer) (view == null ? null : view.findViewById(R.id.stateContainer))).changeState(ContainerState.EMPTY);
                return;
            } else {
                View view = getView();
                ((StateContainer) (view == null ? null : view.findViewById(R.id.stateContainer))).changeState(ContainerState.DATA);
                // DATA is shown before the adapter gets the items.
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
                // Any LoadState that is not one of the four handled kinds reaches this line and
                // throws.
                throw new NoWhenBranchMatchedException();
            }
            // This lookup is shared by the three non-Success branches and also requires the view
            // to exist.
            View view = getView();
            ((StateContainer) (view == null ? null : view.findViewById(R.id.stateContainer))).changeState(containerState);
        }
    }
}
