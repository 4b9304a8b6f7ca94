/*
 * Shows one race card's changes. newInstance stores the card id and optional race id as arguments.
 * onCreate gets a HotPoolsViewModel from the injected factory and passes it the race id, and
 * onViewCreated wires a RecyclerView with RaceCardChangesAdapter, observes the view model and
 * starts the load. The selected race must reach the view model before loadRaceCardChanges, or no
 * header is marked and nothing scrolls.
 */
package app.race.changes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.StateContainer;

import java.util.List;

import app.config.LoadState;
import app.databinding.CardChangesBinding;
import app.ui.base.BaseFragment;
import app.ui.common.ConsumableEvent;
import app.ui.ext.BindingExtensionsKt;

/**
 * The changes and scratches of a race card (layout fragment_race_card_changes): per race a header, then its change
 * groups and scratches, or the "no scratches or changes" line. The list scrolls to the selected race once.
 */
public final class RaceCardChangesFragment extends BaseFragment {
    public static final String KEY_CARD_ID = "card_id_key";
    public static final String KEY_RACE_ID = "race_id_key";

    public HotPoolsViewModel viewModel;
    public CardChangesBinding binding;
    public RaceCardChangesAdapter adapter;

    /** The changes of this card; {@code raceId} (may be null) is the race to scroll to. */
    public static RaceCardChangesFragment newInstance(int cardId, Integer raceId) {
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_CARD_ID, cardId);
        // A null race id leaves the key out, which onCreate reads as no selected race.
        if (raceId != null) {
            arguments.putInt(KEY_RACE_ID, raceId);
        }
        RaceCardChangesFragment fragment = new RaceCardChangesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders keeps the view model across configuration changes, so
        // afterFirstDataPush survives and a rotation does not scroll again.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(HotPoolsViewModel.class);
        Bundle arguments = requireArguments();
        // containsKey is needed because getInt returns 0 for a missing key, which would select
        // race id 0.
        viewModel.setSelectedRaceIndex(arguments.containsKey(KEY_RACE_ID) ? arguments.getInt(KEY_RACE_ID) : null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CardChangesBinding) BindingExtensionsKt.inflateBindingWithInflater(
                R.layout.fragment_race_card_changes, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.rvCardChanges);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RaceCardChangesAdapter(App.Companion.getTranslations());
        recyclerView.setAdapter(adapter);
        // Observers are bound to the view lifecycle, so they go away with the view; a new view's
        // observer first gets the last posted state.
        viewModel.getRaceChanges().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getScrollToPosition().observe(getViewLifecycleOwner(), (ConsumableEvent<Integer> event) -> {
            // Null means there is nothing to apply, and then the list stays where it is.
            Integer position = event.getContentIfNotHandled();
            if (position != null) {
                recyclerView.scrollToPosition(position);
            }
        });
        // Runs for every new view, so coming back shows Loading and reloads, while the scroll is
        // still posted only once.
        viewModel.loadRaceCardChanges(requireArguments().getInt(KEY_CARD_ID));
    }

    private void renderState(LoadState<List<ChangeElement>> state) {
        if (state instanceof LoadState.Success) {
            List<ChangeElement> items = ((LoadState.Success<List<ChangeElement>>) state).getData();
            adapter.setItems(items);
            // An empty list, as from a card with no races, shows the EMPTY state instead of a
            // blank list.
            binding.stateContainer.changeState(items.isEmpty()
                    ? StateContainer.ContainerState.EMPTY : StateContainer.ContainerState.DATA);
        } else if (state instanceof LoadState.Error) {
            binding.stateContainer.changeState(StateContainer.ContainerState.ERROR);
        } else {
            binding.stateContainer.changeState(StateContainer.ContainerState.LOADING);
        }
    }
}
