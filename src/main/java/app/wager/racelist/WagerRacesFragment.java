/*
 * Shows the races of the wager flow as a list. The parent fragment's shared view model switches
 * the view type from the floating button. A fragment-scoped list view model supplies the list
 * state, the scroll index and two events. A row click sends the race to the list view model, which
 * may then emit either event. A navigation event moves the wager activity to the bet-type screen,
 * and a picked-race event opens race details in ContainerActivity. Each resume asks for the race
 * index again, and its result scrolls the list.
 */
package app.wager.racelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.view.StateContainer;

import app.di2.ViewModelFactory;
import app.config.LoadState;
import app.minetia.dialog.TrackEvent;
import app.ui.common.EventObserver;
import app.jalvedor.confirm.WagerBaseFragment;
import app.jalvedor.confirm.WagerScreenPosition;
import app.wager.races.ViewType;
import app.wager.races.WagerRacesViewModel;
import app.form.decoration.ListSpacingDecoration;
import app.ui.ext.ActivityExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class WagerRacesFragment extends WagerBaseFragment {

    private WagerRacesViewModel wagerRacesVM;

    /**
     * Written in full because the imported WagerRacesViewModel from the races package has the same
     * simple name.
     */
    private app.wager.racelist.WagerRacesViewModel wagerRacesListVM;

    private RaceListAdapter listAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelFactory provider = getViewModelFactory();
        // the races view model is shared with the parent fragment
        wagerRacesVM = ViewModelProviders.of(Objects.requireNonNull(getParentFragment()), provider).get(WagerRacesViewModel.class);
        // Scoped to this fragment, unlike the view model above, so its list state is not shared
        // with the parent.
        wagerRacesListVM = ViewModelProviders.of(this, getViewModelFactory()).get(app.wager.racelist.WagerRacesViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_races_list, container, false);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView so getView() still returns the view while the adapter is
        // detached from the RecyclerView.
        getView().<RecyclerView>findViewById(R.id.rvRaces).setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refreshed index reaches the raceIndex observer, which scrolls the list to it.
        wagerRacesListVM.refreshRaceIndex();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getView().<FloatingActionButton>findViewById(R.id.fabRaces).setOnClickListener(v -> {
            wagerRacesVM.setViewType(ViewType.BROCHURE);
        });

        // renderRacesState uses listAdapter, so the adapter must exist before the observers are
        // registered.
        setupRecyclerView();

        observeViewModel();
    }

    private void observeViewModel() {
        // Observers are bound to the view lifecycle, so they end with the view and are added again
        // when onViewCreated runs on a new view.
        wagerRacesListVM.getRaceList().observe(getViewLifecycleOwner(), it -> renderRacesState(it));

        wagerRacesListVM.getNavigationEvent().observe(getViewLifecycleOwner(),
                new EventObserver<>(event -> {
                    // The event's content is not read; any navigation event moves to the bet-type
                    // screen.
                    getWagerActivityVM().changeScreen(WagerScreenPosition.BET_TYPE);

                    return Unit.INSTANCE;
                }));

        wagerRacesListVM.getRaceIndex().observe(getViewLifecycleOwner(),
                new EventObserver<>(index -> {
                    RecyclerView rvRaces = getView().findViewById(R.id.rvRaces);
                    // Scrolls to the index carried by the event.
                    rvRaces.scrollToPosition(index);

                    return Unit.INSTANCE;
                }));

        wagerRacesListVM.getRacePicked().observe(getViewLifecycleOwner(), new EventObserver<>(it -> {
            showRaceDetails(it);

            return Unit.INSTANCE;
        }));
    }

    private void setupRecyclerView() {
        listAdapter = new RaceListAdapter(it -> {
            // Only the race is passed on, not the whole list item.
            wagerRacesListVM.onRaceClicked(it.getRace());
            return Unit.INSTANCE;
        });

        RecyclerView rvRaces = getView().findViewById(R.id.rvRaces);
        rvRaces.setAdapter(listAdapter);
        rvRaces.setLayoutManager(new LinearLayoutManager(requireContext()));

        // getDimension returns pixels as a float, and the cast drops the fraction, e.g. 16.5
        // becomes 16.
        int spaceBetweenItems = (int) rvRaces.getResources().getDimension(R.dimen.default_item_spacing);
        rvRaces.addItemDecoration(new ListSpacingDecoration(spaceBetweenItems, 0, 2, null));
    }

    /**
     * Maps the load state to a container state: success with items shows DATA and fills the
     * adapter, and success with no items shows EMPTY. An error shows ERROR, loading shows LOADING,
     * idle shows EMPTY, and any other value throws.
     */
    private void renderRacesState(LoadState<? extends List<WagerRacesListViewItem>> async) {
        StateContainer.ContainerState containerState;
        if (async instanceof LoadState.Success) {
            List<WagerRacesListViewItem> data = ((LoadState.Success<? extends List<WagerRacesListViewItem>>) async).getData();

            // The non-empty case sets DATA and the items itself, then returns early to skip the
            // shared changeState call below.
            if (!data.isEmpty()) {
                getView().<StateContainer>findViewById(R.id.racesContainer)
                        .changeState(StateContainer.ContainerState.DATA);

                listAdapter.setItems(data);
                return;
            } else {
                containerState = StateContainer.ContainerState.EMPTY;
            }
        } else if (async instanceof LoadState.Error) {
            containerState = StateContainer.ContainerState.ERROR;
        } else if (Intrinsics.areEqual(async, LoadState.Loading.LOADING)) {
            containerState = StateContainer.ContainerState.LOADING;
        } else if (Intrinsics.areEqual(async, LoadState.Idle.IDLE)) {
            containerState = StateContainer.ContainerState.EMPTY;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        getView().<StateContainer>findViewById(R.id.racesContainer)
                .changeState(containerState);
    }

    /**
     * The pair's integer and string are passed in that order into a TrackEvent, which
     * ContainerActivity receives through its intent, and the activity is started with a slide-up
     * transition.
     */
    private void showRaceDetails(Pair<Integer, String> pair) {
        FragmentActivity activity = requireActivity();

        Intent i = ContainerActivity.Companion.createIntent(
                requireContext(),
                new TrackEvent(pair.getFirst(), pair.getSecond()));

        ActivityExtensionsKt.startActivityWithSlideUp(activity, i);
    }

}
