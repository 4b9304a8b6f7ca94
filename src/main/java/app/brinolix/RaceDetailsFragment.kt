/*
 * One tab page for a race. newInstance packs the page index and track type into the arguments,
 * onCreate hands them to the fragment's own view model, and onViewCreated builds the runner list
 * before it subscribes to the view model. Runner states drive the StateContainer and the adapter,
 * while each Race emission rebinds the header fields, the description, the bet-type chips and the
 * MTP indicator. Every view is looked up through requireView on each use, so these methods only
 * work while the view exists.
 */
package app.brinolix

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.confirm.WagerBaseFragment
import app.config.CurrencyFormatter
import app.config.LoadState
import app.databinding.BaseStateBinding
import app.form.decoration.InsetDividerDecoration
import app.racing.model.Mtp
import app.racing.model.Race
import app.racing.model.Runner
import f.f.a.m.race.track.TrackType
import app.ui.ext.inflateBindingWithInflater
import app.ui.ext.UiExtensionsKt
import app.client.core.support.color.RaceColorMapper
import com.valvivo.alvenix.App
import com.valvivo.alvenix.camarero.R
import com.valvivo.alvenix.view.StateContainer

/** Race info + runner list shown once per race tab. */
class RaceDetailsFragment : WagerBaseFragment() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var raceDetailsViewModel: RaceDetailsViewModel
    /**
     * Created in setupRunnersList, and renderRunners relies on that having run.
     */
    lateinit var runnersAdapter: RunnerListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so each tab page gets its own view model instance and therefore
        // its own index.
        raceDetailsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(RaceDetailsViewModel::class.java)
        // Throws only when the fragment has no arguments at all; with arguments present but no
        // page entry, getInt yields 0 and the first page is selected.
        raceDetailsViewModel.selectedIndex = requireNotNull(arguments?.getInt(PAGE_KEY))
        // The track type arrives as the enum's name string (see newInstance), so the key is
        // mandatory and a missing value fails fast instead of leaving trackType unset.
        raceDetailsViewModel.trackType =
            TrackType.Companion.fromValue(requireNotNull(arguments?.getString(TRACK_TYPE_KEY)))

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            inflateBindingWithInflater<BaseStateBinding>(
                R.layout.fragment_race_details, inflater, container
            )

        // The layout's binding expressions read their texts from this translations object.
        binding.setTranslations(App.translations)


        return binding.root
    }

    override fun onDestroyView() {

        // The adapter is detached while the view still exists, so requireView() still resolves and
        // the list no longer keeps a reference to this adapter after the view is torn down.
        requireView().findViewById<RecyclerView>(R.id.rvRaceRunners).adapter = null  // ✅ detach first

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before observing starts, because renderRunners writes to
        // runnersAdapter as soon as a runner state arrives.
        setupRunnersList()
        observeViewModel()

    }


    fun observeViewModel() {
        // racesLiveData is fetched from the data source for the current index, which onCreate has
        // already set.
        raceDetailsViewModel.racesLiveData.observe(viewLifecycleOwner, ::renderRunners)
        // Each Race emission rebinds the whole header through bindRaceDetails.
        raceDetailsViewModel.runnerLiveData.observe(viewLifecycleOwner, ::bindRaceDetails)

    }


    fun setupRunnersList() {
        val context = requireContext()
        // The adapter is built with trackType, which onCreate must have set first; onViewCreated
        // runs after onCreate, so the order holds.
        runnersAdapter = RunnerListAdapter(context, raceDetailsViewModel.trackType)

        // Make sure the ID in your XML is exactly "rvRaceRunners"
        val rvAgents = requireView().findViewById<RecyclerView>(R.id.rvRaceRunners)

        // setupRunnersList runs once per view, on a freshly inflated list, so the divider is added
        // only once.
        rvAgents.addItemDecoration(
            InsetDividerDecoration(
                rvAgents.context, null, null,
                R.color.text_gray_light
            )
        )

        rvAgents.layoutManager = LinearLayoutManager(requireContext())
        rvAgents.adapter = runnersAdapter
    }


    /**
     * An empty success shows the same EMPTY state as Idle, and in that case the adapter keeps
     * whatever runners it held before.
     */
    fun renderRunners(state: LoadState<List<Runner>>) {
        val stateContainer = requireView().findViewById<StateContainer>(R.id.runnersContainer)
        when (state) {
            // These branches use equals against the singleton Idle and Loading states. The when
            // has no else, so a state matching no branch changes nothing.
            LoadState.Idle.IDLE as Any -> stateContainer.changeState(StateContainer.ContainerState.EMPTY)
            LoadState.Loading.LOADING as Any -> stateContainer.changeState(StateContainer.ContainerState.LOADING)
            is LoadState.Success -> {
                val runners = state.data
                if (runners.isEmpty()) {
                    stateContainer.changeState(StateContainer.ContainerState.EMPTY)
                } else {
                    stateContainer.changeState(StateContainer.ContainerState.DATA)
                    // The adapter's list is replaced only for a non-empty success.
                    runnersAdapter.items = runners

                }
            }
            is LoadState.Error -> stateContainer.changeState(StateContainer.ContainerState.ERROR)
        }
    }

    /**
     * The text is written only when the pair is shown, so a hidden pair keeps its earlier text.
     * For example, "6 furlongs" shows both views, while null, "" and "-" each hide both.
     */
    fun bindOptionalField(value: String?, labelView: TextView, valueView: TextView) {
        // A lone "-" counts as no value, so both the label and the value are hidden rather than
        // showing a dash.
        if (value.isNullOrEmpty() || value == "-") {
            labelView.visibility = View.GONE
            valueView.visibility = View.GONE
        } else {
            labelView.visibility = View.VISIBLE
            valueView.visibility = View.VISIBLE
            valueView.text = value
        }
    }

    /**
     * Views are rebuilt on each bind; without clearing first, every new race emission would append
     * a second set of chips.
     */
    fun renderBetTypes(betTypeTexts: List<String>) {
        // 1. Clear any existing views (e.g., from previous binds) to prevent duplicate UI elements
        requireView()
            .findViewById<LinearLayout>(R.id.llBetTypesContainer)
            .removeAllViews()

        // 2. Iterate over the list of formatted bet type strings provided by the Race model
        betTypeTexts.forEach { text ->

            // 3. Inflate the "bet_type_chip" layout (a TextView styled as a chip)
            val chip = LayoutInflater.from(context)
                .inflate(
                    /* resource = */ R.layout.bet_type_chip,
                    /* root = */ requireView()
                        .findViewById(R.id.llBetTypesContainer), // Parent context for LayoutParams, but attachToRoot is false
                    /* attachToRoot = */ false
                ) as TextView

            // 4. Set the specific text (the formatted bet type)
            chip.text = text

            // 5. Add the fully configured chip view to the parent container
            requireView()
                .findViewById<LinearLayout>(R.id.llBetTypesContainer)
                .addView(chip)
        }
    }

    /**
     * Called on every Race emission, and each field is rewritten, so nothing from the previous
     * race stays visible.
     */
    fun bindRaceDetails(race: Race) {
        requireView().findViewById<TextView>(R.id.tvRaceNumber).text =
            App.translations.race(race.number)

        // Type, distance and surface are passed through as they are, so a null, empty or "-" value
        // hides its row.
        bindOptionalField(
            race.type,
            requireView().findViewById(R.id.tvRaceTypeLabel),
            requireView().findViewById(R.id.tvRaceType)
        )

        // A null purse stays null and hides the row; cents are dropped, so a purse of 12500.75
        // shows as a whole amount.
        bindOptionalField(
            race.purse?.let { CurrencyFormatter.formatAmount(it, true) },
            requireView().findViewById(R.id.tvPurseLabel),
            requireView().findViewById(R.id.tvPurse)
        )

        bindOptionalField(
            race.distance,
            requireView().findViewById(R.id.tvDistanceLabel),
            requireView().findViewById(R.id.tvDistance)
        )

        bindOptionalField(
            race.surface,
            requireView().findViewById(R.id.tvSurfaceLabel),
            requireView().findViewById(R.id.tvSurface)
        )

        // The description is cut to two lines with the translated "read more" label appended;
        // tapping it opens the full text in a dialog.
        UiExtensionsKt.setTextWithSuffix(requireView().findViewById<TextView>(R.id.tvRaceDescription),
                race.description,
            2,
            "..." + App.translations.readMore // "..." + translation.readMore
        )

        // The chips are rebuilt from scratch out of race.betTypeCodes on every bind.
        renderBetTypes(race.betTypeCodes)

        // This either hides the circle or redraws it completely for this race.
        updateMtpIndicator(race)
        // The click listener is replaced on each bind, so the dialog always shows the latest
        // race's description.
        requireView().findViewById<TextView>(R.id.tvRaceDescription)
            .setOnClickListener { showDescriptionDialog(race) }
    }

    /**
     * A new dialog is built on every call. Because the safe calls on findViewById are used, a
     * layout that lacks tvTitle or tvContent simply leaves that text out. setCancelable(true) lets
     * the back button close the dialog.
     */
    fun showDescriptionDialog(race: Race) {
        // 1. Use the specialized Dialog layout
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.generic_info_dialog, null)

        // 2. Map views from generic_info_dialog.xml
        dialogView.findViewById<TextView>(R.id.tvTitle)?.text = App.translations.description
        // The full description is shown here untruncated, unlike the two-line preview.
        dialogView.findViewById<TextView>(R.id.tvContent)?.text = race.description

        // 3. Build the AlertDialog with a NoActionBar theme
        val dialog: AlertDialog = AlertDialog.Builder(
            requireContext(),
            android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth
        )
            .setView(dialogView)
            .setCancelable(true)
            .create()

        // 4. Let the custom layout draw its own background
        dialog.window?.apply {
            // Set the background to transparent to use your custom layout's backgrounds
            setBackgroundDrawableResource(android.R.color.transparent)


        }

        // The window already has its transparent background at this point, so the layout's own
        // backgrounds are what the user sees.
        dialog.show()
    }

    /**
     * Only the yellow status background gets black text; every other colour gets white. For
     * example, race_status_yellow gives black, and any other resource gives white.
     */
    @ColorRes
    fun textColorForStatus(@ColorRes bgColorRes: Int): Int =
        if (bgColorRes == R.color.race_status_yellow) {
            R.color.black
        } else {
            R.color.white
        }

    fun updateMtpIndicator(race: Race) {
        val flMtpIndicator = requireView().findViewById<FrameLayout>(R.id.flMtpIndicator)

        // 1. Guard: Hide if not the current race or if the MTP is not an Mtp.MtpValue
        if (!race.currentRace || race.mtp !is Mtp.MtpValue) {
            flMtpIndicator.visibility = View.GONE
            return
        }

        // 2. Determine Background Color
        val bgColorRes = RaceColorMapper.INSTANCE.toColorRes(race.mtpMarkerColor)
        val textColorRes = textColorForStatus(bgColorRes)

        // 3. Bind Text
        requireView().findViewById<TextView>(R.id.tvMtp).apply {
            // The smart cast to Mtp.MtpValue from the guard above is what makes this call valid.
            text = race.mtp.toDisplayString()
            // Colour resource ids are resolved to actual colour values through the current
            // context.
            setTextColor(ContextCompat.getColor(requireContext(), textColorRes))
        }

        // 4. Apply Circular Background
        flMtpIndicator.apply {
            // A fresh oval is created on each update, so the circle always takes the current
            // marker colour.
            background = ShapeDrawable().apply {
                shape = OvalShape()
                paint.color = ContextCompat.getColor(requireContext(), bgColorRes)
            }
        }

        // Visibility is set last, so the indicator only appears once its text, colours and
        // background are all in place.
        flMtpIndicator.visibility = View.VISIBLE
    }

    companion object {
        /**
         * onCreate reads the same keys back. Changing one side without the other makes onCreate
         * throw for the track type, or fall back to page 0.
         */
        private const val PAGE_KEY = "page_key"
        private const val TRACK_TYPE_KEY = "track_type_key"

        /**
         * Use this factory rather than the constructor; onCreate requires both arguments and
         * throws without them.
         */
        fun newInstance(page: Int, trackType: TrackType): RaceDetailsFragment =
            RaceDetailsFragment().apply {
                // The page travels as an Int and the track type as its enum name, both plain
                // Bundle values that survive recreation of the fragment.
                arguments = bundleOf(
                    PAGE_KEY to page,
                    TRACK_TYPE_KEY to trackType.name,
                )
            }
    }

}
