/*
 * Shows the results of one race in a fragment and fills its views from a RaceResult. The display
 * mode in the arguments decides where the data comes from: the view model either loads the race by
 * track name and race id, or takes a RaceResult passed in through the arguments. The view model's
 * results LiveData drives renderState, which switches the StateContainer between loading, error,
 * empty and data. On data, showRaceResults fills each section in a fixed order. Replay taps go
 * through the view model, and the race id it emits opens the video activity.
 */
package app.race.results2

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.button.MaterialButton
import com.valvivo.alvenix.App
import com.valvivo.alvenix.camarero.R
import com.valvivo.alvenix.screen.video.VideoActivity
import com.valvivo.alvenix.view.StateContainer
import app.config.CurrencyFormatter
import app.config.LoadState
import app.config.FormatsKt
import app.databinding.WagerScreenBinding
import app.racing.result.ExoticResult
import app.racing.result.Pool123Result
import app.racing.result.RaceResult
import app.racing.result.ScratchRunner
import app.ui.PatternDrawable
import app.ui.base.BaseFragment
import app.ui.common.EventObserver
import app.ui.ext.BindingExtensionsKt
import app.ui.ext.UiExtensionsKt

class RaceResultsFragment : BaseFragment() {

    //-------------------------------------------------------------------
    // Properties
    //-------------------------------------------------------------------

    private lateinit var raceResultsVM: SingleRaceViewModel

    //-------------------------------------------------------------------
    // Lifecycle
    //-------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance survives configuration changes, and it
        // exists before onViewCreated calls it.
        raceResultsVM = ViewModelProviders.of(this, viewModelFactory).get(SingleRaceViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the translations so the layout's own binding expressions can read the
        // localized labels.
        val binding = BindingExtensionsKt.inflateBindingWithInflater<WagerScreenBinding>(
            R.layout.fragment_race_results, inflater, container
        )
        binding.translations = App.translations

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = App.translations.results
        (requireActivity() as AppCompatActivity).supportActionBar?.title = title

        // Arguments are set only by the two companion factories, so a fragment built any other way
        // fails here.
        val args = requireNotNull(arguments)
        // STANDALONE asks the view model to fetch the race, while IN_PAGER already holds the full
        // RaceResult in its arguments and only hands it over for processing.
        when (UiExtensionsKt.requireSerializable<RaceResultsMode>(args, KEY_DISPLAY_MODE)) {
            RaceResultsMode.STANDALONE -> {
                val trackName = requireNotNull(args.getString(KEY_TRACK_NAME))
                // Bundle.getInt returns 0 when the key is absent, but createStandalone always
                // stores it.
                val raceId = args.getInt(KEY_RACE_ID)
                raceResultsVM.loadRace(trackName, raceId)
            }
            RaceResultsMode.IN_PAGER -> {
                val raceResults = UiExtensionsKt.requireSerializable<RaceResult>(args, KEY_RACE_RESULTS)
                raceResultsVM.processRaceResult(raceResults)
            }
        }

        // The tap does not open the replay itself; updateRaceNumber feeds raceNumber, which
        // observeViewModel routes to openReplay.
        requireView().findViewById<MaterialButton>(R.id.btnShowReplay).setOnClickListener {
            raceResultsVM.updateRaceNumber()
        }

        // LiveData passes its latest value to a newly active observer, so a result set by either
        // call above is still rendered.
        observeViewModel()
    }


    //-------------------------------------------------------------------
    // UI Updates
    //-------------------------------------------------------------------

    @SuppressLint("SetTextI18n")
    private fun addTotalRunners(totalRunners: Int) {
    // This writes into llExoticResults, the same container that showExoticResults clears, so it
    // has to run after that method.
    val container = requireView().findViewById<LinearLayout>(R.id.llExoticResults)
        val totalView = layoutInflater.inflate(
            R.layout.result_total_runners,
            container,
            false
        ) as TextView

        // For example, 8 runners gives the translated label followed by " 8".
        totalView.text = App.translations.totalRunners + " $totalRunners"
        container.addView(totalView)
    }

    private fun showPool123Results(pool123Results: List<Pool123Result>) {
        // With no 123 pool results, the header is hidden and no rows are built.
        if (pool123Results.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.clPool123ResultsHeader).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llPool123Results).visibility = View.VISIBLE
            return
        }

        requireView().findViewById<ConstraintLayout>(R.id.clPool123ResultsHeader).visibility = View.VISIBLE

        val container = requireView().findViewById<LinearLayout>(R.id.llPool123Results)
        // Clearing first means each render replaces the rows instead of adding to those from an
        // earlier render.
        container.removeAllViews()
        pool123Results.forEach { pool123Result ->
            val resultView = layoutInflater.inflate(R.layout.pool123_result_row, container, false)
            resultView.findViewById<TextView>(R.id.tv123Position).text = FormatsKt.ordinal(pool123Result.position)
            resultView.findViewById<TextView>(R.id.tvTotalPoints).text = pool123Result.totalPoints.toString()
            resultView.findViewById<TextView>(R.id.tv123Payout).text = CurrencyFormatter.formatAmount(pool123Result.payout)
            container.addView(resultView)
        }
    }

    /**
     * Each exotic row shows the amount and bet name, the winning runners in parentheses, and the
     * payout, and the rows are rebuilt on every call.
     */
    @SuppressLint("SetTextI18n")
    private fun showExoticResults(exoticResults: List<ExoticResult>) {
        val container = requireView().findViewById<LinearLayout>(R.id.llExoticResults)
        container.removeAllViews()
        exoticResults.forEach { exoticResult ->
            val resultView = layoutInflater.inflate(R.layout.exotic_result_row, container, false)
            resultView.findViewById<TextView>(R.id.tvMineTia).text =
                "${CurrencyFormatter.formatAmount(exoticResult.amount)} ${exoticResult.betDisplayName}"
            resultView.findViewById<TextView>(R.id.tvWinningRunners).text =
                "(${exoticResult.winningRunners})"
            resultView.findViewById<TextView>(R.id.tvPayout).text =
                CurrencyFormatter.formatAmount(exoticResult.payout)
            container.addView(resultView)
        }
    }

    private fun showScratchedRunners(scratchRunners: List<ScratchRunner>) {
        // With no scratched runners, the label is hidden and no rows are built.
        if (scratchRunners.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvScratchRunnersLabel).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llScratchedRunners).visibility = View.VISIBLE
            return
        }

        requireView().findViewById<TextView>(R.id.tvScratchRunnersLabel).visibility = View.VISIBLE
        
        val container = requireView().findViewById<LinearLayout>(R.id.llScratchedRunners)
        container.removeAllViews()
        scratchRunners.forEach { scratchedRunner ->
            val resultView = layoutInflater.inflate(R.layout.result_scratched_runner, container, false)
            resultView.findViewById<TextView>(R.id.tvScratchedHorseName).text =  scratchedRunner.horseName
            
            val programNoView = resultView.findViewById<TextView>(R.id.tvScratchedRunnerNumber)
            programNoView.text = scratchedRunner.programNumber
            // Color.parseColor throws IllegalArgumentException when textColor is not a parsable
            // color string, such as "#RRGGBB".
            programNoView.setTextColor(Color.parseColor(scratchedRunner.signature.textColor))
            // Drawn from the runner's signature type and colors in the same way as the program
            // number in the WPS rows.
            programNoView.background = PatternDrawable(
                scratchedRunner.signature.signatureType,
                scratchedRunner.signature.colors
            )
            
            container.addView(resultView)
        }
    }

    private fun showWpsResults(raceResults: RaceResult) {
        // This is worked out once for the whole list so that every row shows or hides the points
        // column alike. A single non-null value makes the column appear, and rows without points
        // then show "-".
        val hasPool123Points = raceResults.wpsResults.any { it.pool123Points != null }

        val container = requireView().findViewById<LinearLayout>(R.id.llWpsResults)
        container.removeAllViews()
        raceResults.wpsResults.forEach { wpsResult ->
            val resultView = layoutInflater.inflate(R.layout.wps_result_row, container, false)
            resultView.findViewById<TextView>(R.id.tvPosition).text = FormatsKt.ordinal(wpsResult.position)
            
            val programNoView = resultView.findViewById<TextView>(R.id.tvRunnerNumber)
            programNoView.text = wpsResult.programNumber
            programNoView.setTextColor(Color.parseColor(wpsResult.signature.textColor))
            programNoView.background = PatternDrawable(
                wpsResult.signature.signatureType,
                wpsResult.signature.colors
            )
            
            // A payout column appears only when the race has the matching post price. A null
            // winPostPrice hides tvWinPayout in every row, while a set price with a null winPayout
            // for this runner shows "-".
            if (raceResults.winPostPrice != null) {
                resultView.findViewById<TextView>(R.id.tvWinPayout).text =
                    wpsResult.winPayout?.let { CurrencyFormatter.formatAmount(it, true) } ?: "-"
            } else {
                resultView.findViewById<TextView>(R.id.tvWinPayout).visibility = View.GONE
        }
        if (raceResults.placePostPrice != null) {
                resultView.findViewById<TextView>(R.id.tvPlacePayout).text =
                    wpsResult.placePayout?.let { CurrencyFormatter.formatAmount(it, true) } ?: "-"
            }
            else {
                resultView.findViewById<TextView>(R.id.tvPlacePayout).visibility = View.GONE
            }
            if (raceResults.showPostPrice != null) {
                resultView.findViewById<TextView>(R.id.tvShowPayout).text =
                    wpsResult.showPayout?.let { CurrencyFormatter.formatAmount(it, true) } ?: "-"
            }
            else {
                resultView.findViewById<TextView>(R.id.tvShowPayout).visibility = View.GONE
        }
        // This uses the same any-check that shows tv123PointsLabel in showWinPlaceShowLabels, so
        // the header and the cells stay in line.
        if (hasPool123Points) {
                resultView.findViewById<TextView>(R.id.tv123Points).text =
                wpsResult.pool123Points?.toString() ?: "-"
        } else {
                resultView.findViewById<TextView>(R.id.tv123Points).visibility = View.GONE
            }
            container.addView(resultView)
        }
    }

    /**
     * Each of the win, place and show labels is visible only when its post price is non-null, and
     * reads as the formatted price followed by the translated word.
     */
    @SuppressLint("SetTextI18n")
    private fun showWinPlaceShowLabels(raceResults: RaceResult) {
        val winView = requireView().findViewById<TextView>(R.id.tvWinLabel)
        if (raceResults.winPostPrice != null) {
            winView.text = "${CurrencyFormatter.formatAmount(raceResults.winPostPrice, true)} ${App.translations.win}"
            winView.visibility = View.VISIBLE
        } else {
            winView.visibility = View.GONE
        }

        val placeView = requireView().findViewById<TextView>(R.id.tvPlaceLabel)
        if (raceResults.placePostPrice != null) {
            placeView.text = "${CurrencyFormatter.formatAmount(raceResults.placePostPrice, true)} ${App.translations.place}"
            placeView.visibility = View.VISIBLE
        } else {
            placeView.visibility = View.GONE
        }
        
        val showView = requireView().findViewById<TextView>(R.id.tvShowLabel)
        if (raceResults.showPostPrice != null) {
            showView.text = "${CurrencyFormatter.formatAmount(raceResults.showPostPrice, true)} ${App.translations.show}"
            showView.visibility = View.VISIBLE
        } else {
            showView.visibility = View.GONE
        }

        // This uses the same rule as hasPool123Points in showWpsResults, so the label appears
        // exactly when the points cells do.
        requireView().findViewById<TextView>(R.id.tv123PointsLabel).visibility =
            if (raceResults.wpsResults.any { it.pool123Points != null }) View.VISIBLE else View.GONE
    }

    private fun showRaceResults(raceResults: RaceResult) {
        // The data state is set before filling the views so that the content becomes visible.
        requireView().findViewById<StateContainer>(R.id.resultsContainer).changeState(StateContainer.ContainerState.DATA)

        requireView().findViewById<TextView>(R.id.tvRaceName).text = "${raceResults.trackName} - ${App.translations.race} ${raceResults.raceNumber}"
        // A null date sets null text, and the TextView then shows nothing.
        requireView().findViewById<TextView>(R.id.tvDateLabel).text = raceResults.date?.let { FormatsKt.formatLocalDate(it) }

        showWinPlaceShowLabels(raceResults)

        showWpsResults(raceResults)

        showExoticResults(raceResults.exoticResults)

        // This must come after showExoticResults, which clears llExoticResults; called earlier,
        // the total line would be wiped.
        addTotalRunners(raceResults.totalRunners)

        showScratchedRunners(raceResults.scratchRunners)

        showPool123Results(raceResults.pool123Results)

        if (raceResults.showReplay) {
            requireView().findViewById<MaterialButton>(R.id.btnShowReplay).visibility = View.VISIBLE

            // Posting defers the measurement until after layout, because the button's height can
            // still be 0 right after it is made visible.
            requireView().findViewById<ScrollView>(R.id.svResults).post {
                adjustReplayPadding()
            }
        } else {
            requireView().findViewById<MaterialButton>(R.id.btnShowReplay).visibility = View.GONE
            // Resetting the padding clears any space reserved by an earlier render that showed the
            // replay button.
            requireView().findViewById<ScrollView>(R.id.svResults).setPadding(0, 0, 0, 0)
        }
    }

    private fun adjustReplayPadding() {
        val btnShowReplay = requireView().findViewById<MaterialButton>(R.id.btnShowReplay)
        // Height plus the vertical margins, where a layout without margin params adds 0; a 48 px
        // button with 8 px margins reserves 64 px.
        val spaceReserved = btnShowReplay.height +
                ((btnShowReplay.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((btnShowReplay.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        // The scroll view's bottom padding is set to the height reserved for the replay button and
        // its margins.
        requireView().findViewById<ScrollView>(R.id.svResults).setPadding(0, 0, 0, spaceReserved)
    }

    private fun openReplay(raceId: Int) {
        val intent = VideoActivity.createRaceCardIntent(requireContext(), raceId, true)
        startActivity(intent)
    }

    /**
     * Maps each load state onto a StateContainer state: success shows data, error shows the error
     * view, loading shows progress, idle shows empty.
     */
    private fun renderState(state: LoadState<RaceResult>) {
        when (state) {
            is LoadState.Success -> {
                showRaceResults(state.data)
            }
            is LoadState.Error -> {
                requireView().findViewById<StateContainer>(R.id.resultsContainer)
                    .changeState(StateContainer.ContainerState.ERROR)
            }
            // Loading and Idle are matched by equality with their single constants, and a state
            // matching no branch leaves the screen unchanged.
            LoadState.Loading.LOADING as Any -> {
                requireView().findViewById<StateContainer>(R.id.resultsContainer)
                    .changeState(StateContainer.ContainerState.LOADING)
            }
            LoadState.Idle.IDLE as Any -> {
                requireView().findViewById<StateContainer>(R.id.resultsContainer)
                    .changeState(StateContainer.ContainerState.EMPTY)
            }
        }
    }

    private fun observeViewModel() {

        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view does not receive duplicate callbacks.
        raceResultsVM.results.observe(viewLifecycleOwner, ::renderState)
        // The value emitted on raceNumber reaches openReplay through EventObserver as the race id.
        raceResultsVM.raceNumber.observe(viewLifecycleOwner, EventObserver(::openReplay))
    }

    companion object Factory {

        /**
         * These keys are shared by the factories and onViewCreated, so renaming one side breaks
         * the reads.
         */
        private const val KEY_DISPLAY_MODE = "display_mode_key"
        private const val KEY_RACE_ID = "race_id_key"
        private const val KEY_TRACK_NAME = "track_name_key"
        private const val KEY_RACE_RESULTS = "race_results_key"

        /**
         * Only the race id and track name are stored, so this fragment loads the race itself.
         */
        fun createStandalone(raceId: Int, trackName: String): RaceResultsFragment {
            val fragment = RaceResultsFragment()
            fragment.arguments = bundleOf(
                KEY_DISPLAY_MODE to RaceResultsMode.STANDALONE,
                KEY_RACE_ID to raceId,
                KEY_TRACK_NAME to trackName
            )
            return fragment
        }

        /**
         * bundleOf stores the RaceResult as Serializable and throws IllegalArgumentException for
         * unsupported types. This matches requireSerializable in onViewCreated.
         */
        fun createInPager(raceResult: RaceResult): RaceResultsFragment {
            val fragment = RaceResultsFragment()
            fragment.arguments = bundleOf(
                KEY_DISPLAY_MODE to RaceResultsMode.IN_PAGER,
                KEY_RACE_RESULTS to raceResult
            )
            return fragment
        }
    }
}
