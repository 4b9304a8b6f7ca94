/*
 * Shows the user's completed bets in a list and turns one-shot events from CompletedBetsViewModel
 * into navigation. The view model is obtained in onCreate. onViewCreated builds the list and its
 * adapter and then starts loading, and onActivityCreated starts observing the state with the view
 * lifecycle owner. Each state passes through render, which runs at most one pending navigation,
 * may offer bet actions in a dialog, and otherwise switches the state container between loading,
 * error, empty and data.
 */
package app.lanlatec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvivo.alvenix.App
import com.valvivo.alvenix.camarero.R
import app.config.LoadState
import app.databinding.StateTranslatableBinding
import com.valvivo.alvenix.screen.main.global.ContainerActivity
import app.minetia.dialog.TrackEvent
import app.bets.cancel.BetActionFactory
import app.bets.cancel.BetAction
import app.bets.cancel.FilterableBetsViewModel
import app.bets.cancel.UserBetsFragment2
import com.valvivo.alvenix.screen.video.VideoActivity
import app.ui.ext.inflateBindingWithInflater
import com.valvivo.alvenix.view.StateContainer
import com.valvivo.alvenix.view.StateContainer.ContainerState

class CompletedBetsFragment : UserBetsFragment2() {
    private lateinit var completedBetsViewModel: CompletedBetsViewModel
    private lateinit var completedBetsAdapter: CompletedBetAdapter

    /**
     * The base class reaches this same view model instance through the override, so its filter
     * handling acts on this screen's view model.
     */
    override fun getFilterViewModel(): FilterableBetsViewModel<*> = completedBetsViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observation starts after onViewCreated has already called loadCompletedBets. LiveData
        // gives a new active observer the latest value, so the first state rendered may already
        // reflect that load.
        completedBetsViewModel.state.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate because the base class reads the overridden viewModel property
        // during its own creation.
        completedBetsViewModel = ViewModelProvider(this, viewModelFactory)[CompletedBetsViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflateBindingWithInflater<StateTranslatableBinding>(R.layout.fragment_completed_bets, inflater, container).apply {
            setTranslations(App.translations)
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        // Runs on every view creation, so a recreated view starts a new load.
        completedBetsViewModel.loadCompletedBets()
    }

    private fun render(actions: CompletedBetsState) {
        // Event order matters: bet details, then replay, then results, each returning early, so
        // only the first pending navigation runs and the list is not refreshed in that pass.
        val ticket = actions.showTicket?.getContentIfNotHandled()
        if (ticket != null) {
            userBetsViewModel.postTicketDetails(ticket)
            return
        }

        val replayEventId = actions.showReplay?.getContentIfNotHandled()
        if (replayEventId != null) {
            openVideo(replayEventId)
            return
        }

        // The pair holds the track id first and the track name second, matching openContainer's
        // parameters.
        val container = actions.showResults?.getContentIfNotHandled()
        if (container != null) {
            openContainer(container.first, container.second)
            return
        }

        val state = actions.showItemActions?.getContentIfNotHandled()
        // The action dialog does not return early, so the same pass still updates the list and the
        // container.
        state?.let { showBets(it) }

        // Loading is matched by equality with the LOADING object rather than by type. Idle, or any
        // other load state, falls to the else branch and returns, leaving the container as it was.
        val containerState = when (val betResults = actions.completedBets) {
            LoadState.Loading.LOADING as Any -> ContainerState.LOADING
            is LoadState.Error -> ContainerState.ERROR
            is LoadState.Success -> if (betResults.data.isEmpty()) {
                ContainerState.EMPTY
            } else {
                // Only a non-empty success replaces adapter items; an empty list switches the
                // container to EMPTY and leaves the old items in place.
                completedBetsAdapter.setItems(betResults.data)
                ContainerState.DATA
            }

            else -> return
        }

        // The container is looked up on every render; requireView needs a view, which the
        // view-lifecycle observer only calls into while the view exists.
        requireView().findViewById<StateContainer>(R.id.lanlaTecContainer).changeState(containerState)
    }

    private fun showBets(items: List<BetAction>) {
        // Each BetAction becomes a dialog action. Its click casts the callback data to BetAction
        // and passes it to onBetClicked, and the second callback argument is ignored.
        val betActions = items.map { action ->
            BetActionFactory.INSTANCE.createAction(action) { data, _ ->
                completedBetsViewModel.onBetClicked(data as BetAction)
            }
        }

        showActionsDialog(betActions)
    }

    private fun setupRecyclerView() {
        // Created in onViewCreated before loading starts, since render calls setItems on this
        // lateinit adapter.
        completedBetsAdapter = CompletedBetAdapter { completedBetsViewModel.onBetOverflowClicked(it) }

        requireView().findViewById<RecyclerView>(R.id.rvLanlaTec).apply {
            adapter = completedBetsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    private fun openVideo(eventId: Int) {
        // The final argument is true here, unlike the active-bets screen, which passes false for
        // the same intent.
        startActivity(VideoActivity.createRaceCardIntent(requireContext(), eventId, true))
        // Called right after startActivity so the slide-up animation applies to this transition.
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation)
    }

    private fun openContainer(trackId: Int, trackName: String) {
        // The track id and name come from the results pair unpacked in render; the same slide-up
        // transition as openVideo is applied.
        startActivity(ContainerActivity.createIntent(requireContext(), TrackEvent(trackId, trackName)))
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation)
    }
}
