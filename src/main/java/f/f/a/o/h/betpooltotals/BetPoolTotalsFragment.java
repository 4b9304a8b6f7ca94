/*
 * Screen that shows the bet pool totals of one race as a list inside a state container. The race
 * id arrives in the arguments set by Companion.newInstance, and onCreate hands it to the
 * ViewModel, which starts loading at once. The list and its adapter are built in onViewCreated.
 * onActivityCreated runs after that and subscribes to the ViewModel's state, so the adapter
 * already exists when the first state is applied. Each state is mapped to the container's data,
 * empty, error or loading display.
 */
package f.f.a.o.h.betpooltotals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.StateContainer;

import app.databinding.RecyclerStateBaseBinding;
import app.ui.ext.BindingExtensionsKt;
import app.config.LoadState;
import app.racing.model.BetPoolTotal;
import app.ui.base.BaseFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BetPoolTotalsFragment extends BaseFragment {
    public BetPoolTotalsViewModel betPoolTotalsViewModel;
    public BetPoolTotalsAdapter betPoolTotalsAdapter;
    public static final Companion Companion = new Companion();

    public final void updatePoolTotalsState(LoadState<? extends List<BetPoolTotal>> state) {
        StateContainer container;
        StateContainer.ContainerState containerState;
        View view;
        if (state instanceof LoadState.Success) {
            // An empty result shows the empty state, not an empty data view.
            if (!((LoadState.Success<? extends List<BetPoolTotal>>)state).getData().isEmpty()) {
                this.betPoolTotalsAdapter.setItems(((LoadState.Success<? extends List<BetPoolTotal>>)state).getData());
                view = this.getView();
                container = (StateContainer)(view != null ? view.findViewById(R.id.poolTotalsStateContainer) : null);
                containerState = StateContainer.ContainerState.DATA;
            } else {
                view = this.getView();
                container = (StateContainer)(view != null ? view.findViewById(R.id.poolTotalsStateContainer) : null);
                containerState = StateContainer.ContainerState.EMPTY;
            }
        } else if (state instanceof LoadState.Error) {
            view = this.getView();
            container = (StateContainer)(view != null ? view.findViewById(R.id.poolTotalsStateContainer) : null);
            containerState = StateContainer.ContainerState.ERROR;
        } else if (Intrinsics.areEqual(state, LoadState.Loading.LOADING)) {
            view = this.getView();
            container = (StateContainer)(view != null ? view.findViewById(R.id.poolTotalsStateContainer) : null);
            containerState = StateContainer.ContainerState.LOADING;
        } else {
            // Idle also shows the empty state, and any state not matched above throws.
            if (!Intrinsics.areEqual(state, LoadState.Idle.IDLE)) {
                throw new NoWhenBranchMatchedException();
            }

            view = this.getView();
            container = (StateContainer)(view != null ? view.findViewById(R.id.poolTotalsStateContainer) : null);
            containerState = StateContainer.ContainerState.EMPTY;
        }

        // The container is looked up from the current view, so this must run only while the view
        // exists.
        container.changeState(containerState);
    }

    public final void setupRecyclerView() {
        Context context = this.requireContext();
        this.betPoolTotalsAdapter = new BetPoolTotalsAdapter(context);
        View view = this.getView();
        // The view must already exist, which is why this runs from onViewCreated.
        final RecyclerView recyclerView = (RecyclerView)(view != null ? view.findViewById(R.id.rvBetPoolTotals) : null);
        recyclerView.setAdapter(this.betPoolTotalsAdapter);
        Context layoutContext = this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, and a
        // recreated view subscribes again.
        this.betPoolTotalsViewModel.getPoolTotals().observe(this.getViewLifecycleOwner(), it -> updatePoolTotalsState(it));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment and built by the injected factory, and the same
        // instance is returned while that scope lives.
        ViewModel viewModel = ViewModelProviders.of(this, this.getViewModelFactory()).get(BetPoolTotalsViewModel.class);
        BetPoolTotalsViewModel vm = (BetPoolTotalsViewModel)viewModel;
        this.betPoolTotalsViewModel = vm;
        Bundle arguments = this.getArguments();
        // getInt yields 0 when the key is missing. The value is null only when there are no
        // arguments at all, and then this throws.
        Integer raceId = arguments != null ? arguments.getInt("race_id_key") : null;
        if (raceId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        // Loading starts before any view exists. The resulting state waits in the LiveData until
        // it is observed.
        vm.loadPoolTotals(raceId.intValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Translations are bound onto the layout so its texts come from the app's translation set.
        RecyclerStateBaseBinding binding = (RecyclerStateBaseBinding) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_bet_pool_totals, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String poolsTitle = App.Companion.getTranslations().getPoolTotals();
        ActionBar actionBar = ((AppCompatActivity)this.requireActivity()).getSupportActionBar();
        // The title is set only when the hosting activity has a support action bar.
        if (actionBar != null) {
            actionBar.setTitle(poolsTitle);
        }

        this.setupRecyclerView();
    }

    public static final class Companion {
        public final BetPoolTotalsFragment newInstance(int raceId) {
            BetPoolTotalsFragment fragment = new BetPoolTotalsFragment();
            // Stores the race id under the key that onCreate reads back.
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{TuplesKt.to("race_id_key", raceId)}));
            return fragment;
        }
    }
}
