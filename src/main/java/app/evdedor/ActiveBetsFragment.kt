/*
 * Shows the user's active bets and reacts to the one-shot events of ActiveBetsViewModel. onCreate
 * obtains the view model, onViewCreated builds the adapter and starts loading, and
 * onActivityCreated, which runs after onViewCreated, observes activeBetsState and passes each
 * state to render. render opens the video or the ticket details, feeds the cancel dialog, shows
 * the per-bet action dialog and maps the list result onto the StateContainer. Overflow clicks go
 * to selectBet, and chosen actions go back through onBetAction.
 */
package app.evdedor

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
import app.databinding.ResultsFilterBaseBinding
import app.bets.cancel.BetActionFactory
import app.bets.cancel.BetAction
import app.bets.cancel.CancelDialog
import app.bets.cancel.FilterableBetsViewModel
import app.bets.cancel.UserBetsFragment2
import com.valvivo.alvenix.screen.video.VideoActivity
import app.ui.ext.inflateBindingWithInflater
import com.valvivo.alvenix.view.StateContainer
import com.valvivo.alvenix.view.StateContainer.ContainerState

class ActiveBetsFragment : UserBetsFragment2() {
    private lateinit var activeBetsViewModel: ActiveBetsViewModel
    private lateinit var activeBetsAdapter: ActiveBetsAdapter

    /**
     * Gives the filter logic of UserBetsFragment2 the same view model that loads the list.
     */
    override fun getFilterViewModel(): FilterableBetsViewModel<*> = activeBetsViewModel

    /**
     * Built lazily because requireContext() only works once the fragment is attached; the dialog
     * is then reused for every cancel prompt.
     */
    private val betSheet by lazy {
        CancelDialog(requireContext()).apply {
            // Confirming in the dialog calls cancelBet, and the do-not-show checkbox is stored
            // through setDoNotShowCancelConfirmation.
            onCancel = { activeBetsViewModel.cancelBet() }
            onCheckedChange = { activeBetsViewModel.setDoNotShowCancelConfirmation(it) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it stops receiving states when the view
        // is destroyed.
        activeBetsViewModel.activeBetsState.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is assigned before super.onCreate so the base class, which reads
        // viewModel, finds the lateinit property set; reversing these lines would throw on access.
        activeBetsViewModel = ViewModelProvider(this, viewModelFactory)[ActiveBetsViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflateBindingWithInflater<ResultsFilterBaseBinding>(R.layout.fragment_active_bets, inflater, container).apply {
            // App.translations is read once per view, at inflation.
            setTranslations(App.translations)
        }.root

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view it was shown over. Touching
        // betSheet also creates it if it was never shown.
        betSheet.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        // Runs on every view creation, so coming back from the back stack reloads the list.
        activeBetsViewModel.loadActiveBets()
    }

    private fun render(actions: ActiveBetsState) {
        // Each one-shot event returns early, so a video or bet-details event skips the list update
        // for that emission; getContentIfNotHandled keeps a re-delivered state from firing it
        // twice.
        val eventId = actions.showVideo?.getContentIfNotHandled()
        if (eventId != null) {
            startActivity(VideoActivity.createRaceCardIntent(requireContext(), eventId, false))
            return
        }

        val ticket = actions.showTicket?.getContentIfNotHandled()
        if (ticket != null) {
            // The ticket is posted to userBetsViewModel from the base class, not to this
            // fragment's view model.
            userBetsViewModel.postTicketDetails(ticket)
            return
        }

        // The dialog event does not return, so the container state below is still applied in the
        // same pass.
        val dialogState = actions.cancelBetDialogState.getContentIfNotHandled()
        if (dialogState != null) {
            betSheet.render(dialogState)
        }

        val state = actions.showItemActions?.getContentIfNotHandled()
        // A non-null action list opens the action dialog through showBets; the list state is still
        // applied afterwards.
        state?.let { showBets(it) }

        // For example, a Success with an empty list gives EMPTY, a Success with two bets gives
        // DATA after setItems, an Error gives ERROR, and the LOADING object gives LOADING.
        val containerState = when (val betResults = actions.activeBets) {
            // Cast to Any so the when compares the state against the LOADING object by equality.
            LoadState.Loading.LOADING as Any -> ContainerState.LOADING
            is LoadState.Error -> ContainerState.ERROR
            is LoadState.Success -> if (betResults.data.isEmpty()) {
                ContainerState.EMPTY
            } else {
                // Items are set only for a non-empty success; an empty result leaves the adapter's
                // previous items and relies on the EMPTY state to hide them.
                activeBetsAdapter.setItems(betResults.data)
                ContainerState.DATA
            }

            else -> return
        }

        requireView().findViewById<StateContainer>(R.id.evdeDorContainer).changeState(containerState)
    }


    private fun showBets(items: List<BetAction>) {
        // Each BetAction becomes a dialog action whose callback casts its data back to BetAction
        // and passes it to onBetAction; the second callback argument is ignored.
        val betActions = items.map { action ->
            BetActionFactory.INSTANCE.createAction(action) { data, _ ->
                activeBetsViewModel.onBetAction(data as BetAction)
            }
        }

        showActionsDialog(betActions)
    }

    private fun setupRecyclerView() {
        // The adapter must exist before loadActiveBets runs, because render writes to it and would
        // fail on an unset lateinit.
        activeBetsAdapter = ActiveBetsAdapter { activeBetsViewModel.selectBet(it) }

        requireView().findViewById<RecyclerView>(R.id.rvEvdeDor).apply {
            adapter = activeBetsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }
}
