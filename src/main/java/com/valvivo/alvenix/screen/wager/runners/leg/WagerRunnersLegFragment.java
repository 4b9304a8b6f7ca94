/*
 * Shows the runners of one wager leg in a single RecyclerView that switches between list and grid
 * layouts. onCreate takes the leg number from the arguments, gets a leg view model scoped to this
 * fragment and a runners view model scoped to the parent, then builds both adapters and both
 * spacing decorations once. Each new view registers observers: layout mode swaps the adapter and
 * decoration, load states fill the adapters and switch the state container, race properties go to
 * the parent model, and navigation events open the finalize tutorial. Runner selections flow back
 * through the listeners to the leg view model.
 */
package com.valvivo.alvenix.screen.wager.runners.leg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import com.valvivo.alvenix.camarero.R;
import app.databinding.BaseRunnersBinding;
import app.di2.ViewModelFactory;
import app.config.LayoutMode;
import app.config.LoadState;
import app.config.TutorialStep;
import f.f.a.m.race.track.TrackType;
import app.ui.common.DiffListAdapter;
import app.ui.common.EventObserver;
import app.jalvedor.confirm.WagerBaseFragment;
import app.wager.betoptions.WagerRunnersViewModel;
import app.wager.runner.adapter.GridRunnerAdapter;
import app.wager.runner.adapter.ListRunnerAdapter;
import app.wager.runner.adapter.RunnerAdapterBase;
import app.form.decoration.GridSpacingDecoration;
import app.form.decoration.ListSpacingDecoration;
import app.ui.ext.BindingExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.screen.tutorial.TutorialActivity;
import com.valvivo.alvenix.view.StateContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class WagerRunnersLegFragment extends WagerBaseFragment {

    /**
     * Holds newInstance, the way to create this fragment with the leg_number argument that
     * onCreate requires.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * These fields are set in onCreate and read behind null checks that throw
     * UninitializedPropertyAccessException when they are used before then.
     */
    public WagerRunnersViewModel wagerRunnersVM;
    public WagerRunnersLegViewModel wagerRunnersLegVM;
    /**
     * Both adapters and both decorations are built once per fragment instance in setUpAdapters and
     * outlive view recreation. applyLayoutMode picks which pair is attached.
     */
    public RunnerAdapterBase listAdapter;
    public RunnerAdapterBase gridAdapter;
    public ItemDecoration listDecoration;
    public ItemDecoration gridDecoration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory factory = getViewModelFactory();
        Fragment parentFragment = getParentFragment();
        Intrinsics.checkNotNull(parentFragment);
        // Scoped to the parent fragment, so every child that asks the same parent gets this same
        // instance. Layout mode is read from it and leg properties are sent to it.
        ViewModel runnersModel = ViewModelProviders.of(parentFragment, factory).get(WagerRunnersViewModel.class);
        Intrinsics.checkNotNullExpressionValue(runnersModel, "of(parentFragment!!, provider).get(VM::class.java)");
        wagerRunnersVM = (WagerRunnersViewModel) runnersModel;

        // Scoped to this fragment, so each leg fragment has its own model.
        ViewModel legModel = ViewModelProviders.of(this, getViewModelFactory()).get(WagerRunnersLegViewModel.class);
        Intrinsics.checkNotNullExpressionValue(legModel, "of(this, provider).get(VM::class.java)");
        WagerRunnersLegViewModel vm = (WagerRunnersLegViewModel) legModel;
        wagerRunnersLegVM = vm;
        Bundle arguments = getArguments();
        // Only a missing arguments bundle gives null and the exception below. A bundle without
        // leg_number makes getInt return 0 instead.
        Integer it = arguments != null ? Integer.valueOf(arguments.getInt("leg_number")) : null;
        if (it == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The leg number is set before setUpAdapters, which reads the track type from this model.
        vm.setLegNumber(it.intValue());

        setUpAdapters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the leg layout through a data binding and gives it the app translations. The
        // root holds the rvRunners and runnersContainer views that are looked up later.
        BaseRunnersBinding binding = (BaseRunnersBinding) BindingExtensionsKt.inflateBindingWithInflater(
                com.valvivo.alvenix.camarero.R.layout.fragment_wager_runners_leg, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.rvRunners));
        // Detaches the adapter before the view is torn down. The adapters outlive the view, and
        // applyLayoutMode attaches them again to the next one.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered after super on each new view, with the view lifecycle owner.
        // They stop with this view and are not stacked across recreations.
        observeViewModels();
    }

    public final void setUpAdapters() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        WagerRunnersLegViewModel trackVm = wagerRunnersLegVM;
        if (trackVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wagerRunnersLegVM");
            throw null;
        }
        // The track type goes only to the list adapter; the grid adapter gets just a context and a
        // listener.
        TrackType trackType = trackVm.getTrackType();
        WagerRunnersLegViewModel vm = wagerRunnersLegVM;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wagerRunnersLegVM");
            throw null;
        }
        // Each adapter gets its own listener object, but both forward to runnersSelectionChange on
        // the same leg view model.
        ListSelectionListener listener = new ListSelectionListener(vm);
        listAdapter = new ListRunnerAdapter(context, trackType, listener);

        Context gridContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(gridContext, "requireContext()");
        WagerRunnersLegViewModel gridVm = wagerRunnersLegVM;
        if (gridVm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wagerRunnersLegVM");
            throw null;
        }
        GridSelectionListener gridListener = new GridSelectionListener(gridVm);
        gridAdapter = new GridRunnerAdapter(gridContext, gridListener);

        // getDimension returns pixels as a float and the cast truncates it, so 12.75 becomes 12.
        int listSpacing = (int) getResources().getDimension(com.valvivo.alvenix.camarero.R.dimen.default_item_spacing);
        listDecoration = new ListSpacingDecoration(listSpacing, 0, 2, (DefaultConstructorMarker) null);
        int gridSpacing = (int) getResources().getDimension(com.valvivo.alvenix.camarero.R.dimen.default_grid_spacing);
        // Built with the same 3 that applyLayoutMode uses as the grid column count.
        gridDecoration = new GridSpacingDecoration(3, gridSpacing, false, 4, (DefaultConstructorMarker) null);
    }

    public final void observeViewModels() {
        // Asks the activity's wager model to refresh its summary each time a view is created.
        getWagerActivityVM().onSummaryRefresh();
        WagerRunnersViewModel vm = wagerRunnersVM;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wagerRunnersVM");
            throw null;
        }
        // Layout mode comes from the parent-scoped model, so a mode set there is applied to this
        // leg as well.
        vm.getLayoutMode().observe(getViewLifecycleOwner(), layoutMode -> handleLayoutMode(this, layoutMode));

        WagerRunnersLegViewModel vm2 = wagerRunnersLegVM;
        if (vm2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wagerRunnersLegVM");
            throw null;
        }
        // Runner load states drive renderState.
        vm2.getRunnersLiveData().observe(getViewLifecycleOwner(), loadState -> handleRunnersState(this, loadState));

        WagerRunnersLegViewModel vm3 = wagerRunnersLegVM;
        if (vm3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wagerRunnersLegVM");
            throw null;
        }
        // Race data for this leg is passed up to the parent model through handleLegProperties.
        vm3.getRaceLiveData().observe(getViewLifecycleOwner(), legProperties -> handleLegProperties(this, legProperties));

        WagerRunnersLegViewModel vm4 = wagerRunnersLegVM;
        if (vm4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wagerRunnersLegVM");
            throw null;
        }

        // Opens the finalize tutorial when the leg view model asks for it.
        final class FinalizeTutorialAction extends Lambda implements Function1 {
            /**
             * Arity 1 matches the single Unit payload of a navigation event.
             */
            public FinalizeTutorialAction() {
                super(1);
            }

            public final void openTutorial(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                TutorialActivity.Companion companion = TutorialActivity.Companion;
                FragmentActivity activity = WagerRunnersLegFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                companion.start(activity, TutorialStep.WAGER_RUNNERS_FINALIZE);
            }

            @Override
            public Object invoke(Object o) {
                openTutorial((Unit) o);
                return Unit.INSTANCE;
            }
        }
        // Each navigation value that the EventObserver passes on leads to openTutorial with the
        // finalize step.
        vm4.getNavigationLiveData().observe(getViewLifecycleOwner(), new EventObserver<>(new FinalizeTutorialAction()));
    }

    public final void renderState(LoadState<? extends List<SelectableRunner>> state) {
        // On Success both adapters get the same list, so either layout shows current data when the
        // mode changes. The container switches to DATA only after both adapters are set.
        if (state instanceof LoadState.Success) {
            List<SelectableRunner> data = (List) ((LoadState.Success) state).getData();
            DiffListAdapter diffListAdapter = listAdapter;
            // A null adapter here means setUpAdapters has not run, and that ends in
            // UninitializedPropertyAccessException.
            if (diffListAdapter != null) {
                diffListAdapter.setItems(data);
                DiffListAdapter diffAdapter = gridAdapter;
                if (diffAdapter != null) {
                    diffAdapter.setItems(data);
                    View view = getView();
                    StateContainer stateContainer = view != null ? (StateContainer) view.findViewById(R.id.runnersContainer) : null;
                    stateContainer.changeState(StateContainer.ContainerState.DATA);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        } else if (state instanceof LoadState.Loading) {
            View view2 = getView();
            StateContainer stateContainer2 = view2 != null ? (StateContainer) view2.findViewById(R.id.runnersContainer) : null;
            stateContainer2.changeState(StateContainer.ContainerState.LOADING);
        } else if (state instanceof LoadState.Error) {
            View view3 = getView();
            StateContainer stateContainer3 = view3 != null ? (StateContainer) view3.findViewById(R.id.runnersContainer) : null;
            stateContainer3.changeState(StateContainer.ContainerState.ERROR);
        } else if (state instanceof LoadState.Idle) {
            // Idle: nothing to render
        }
    }

    /**
     * Attaches the layout manager, adapter and decoration that match the given mode to rvRunners.
     */
    public final void applyLayoutMode(LayoutMode layoutMode) {
        View view = getView();
        RecyclerView rvRunners = view != null ? (RecyclerView) view.findViewById(R.id.rvRunners) : null;
        ItemDecoration itemDecoration = gridDecoration;
        if (itemDecoration != null) {
            // Both decorations are removed before one is added, so a repeated or changed mode
            // never stacks two spacings. Removing a decoration that is not attached has no effect.
            rvRunners.removeItemDecoration(itemDecoration);
            itemDecoration = listDecoration;
            if (itemDecoration != null) {
                rvRunners.removeItemDecoration(itemDecoration);
                switch (layoutMode) {
                    case LIST: {
                        // List mode uses a vertical linear layout with the list adapter and its
                        // decoration.
                        rvRunners.setLayoutManager(new LinearLayoutManager(requireContext()));
                        RecyclerView.Adapter adapter = listAdapter;
                        if (adapter != null) {
                            rvRunners.setAdapter(adapter);
                            ItemDecoration decoration = listDecoration;
                            if (decoration != null) {
                                rvRunners.addItemDecoration(decoration);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("listDecoration");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                            throw null;
                        }
                        break;
                    }
                    case GRID: {
                        // Grid mode lays runners out three per row.
                        rvRunners.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                        RecyclerView.Adapter adapter2 = gridAdapter;
                        if (adapter2 != null) {
                            rvRunners.setAdapter(adapter2);
                            ItemDecoration decoration2 = gridDecoration;
                            if (decoration2 != null) {
                                rvRunners.addItemDecoration(decoration2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("gridDecoration");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
                            throw null;
                        }
                        break;
                    }
                    // Modes other than LIST and GRID end here and leave the view with neither
                    // decoration attached.
                    default:
                        break;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listDecoration");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gridDecoration");
            throw null;
        }
    }

    /**
     * Static entry points for the observer lambdas. Each takes the fragment explicitly and routes
     * the LiveData value to an instance method.
     */
    public static final void handleLayoutMode(WagerRunnersLegFragment wagerRunnersLegFragment, LayoutMode layoutMode) {
        Intrinsics.checkNotNullParameter(wagerRunnersLegFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(layoutMode, "it");
        wagerRunnersLegFragment.applyLayoutMode(layoutMode);
    }

    public static final void handleRunnersState(WagerRunnersLegFragment wagerRunnersLegFragment, LoadState loadState) {
        Intrinsics.checkNotNullParameter(wagerRunnersLegFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(loadState, "it");
        wagerRunnersLegFragment.renderState(loadState);
    }

    /**
     * Forwards this leg's properties to the parent-scoped model, so that model receives them from
     * this leg.
     */
    public static final void handleLegProperties(WagerRunnersLegFragment wagerRunnersLegFragment, LegProperties legProperties) {
        Intrinsics.checkNotNullParameter(wagerRunnersLegFragment, "this$0");
        WagerRunnersViewModel vm = wagerRunnersLegFragment.wagerRunnersVM;
        if (vm != null) {
            Intrinsics.checkNotNullExpressionValue(legProperties, "it");
            vm.addLegProperties(legProperties);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wagerRunnersVM");
        throw null;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Puts legNumber under leg_number, the key that onCreate reads. A fragment built with the
         * plain constructor has no arguments and fails in onCreate.
         */
        public final WagerRunnersLegFragment newInstance(int legNumber) {
            WagerRunnersLegFragment it = new WagerRunnersLegFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("leg_number", legNumber);
            Unit unit = Unit.INSTANCE;
            it.setArguments(arguments);
            return it;
        }
    }
}
