/*
 * Shows the odds board for one bet menu item as a grid with a fixed corner cell, a top header bar,
 * a side header bar and a table body, each held in its own scroll view. The item comes from the
 * fragment arguments, and the odds come from the activity-scoped view model; each successful load
 * posts a render onto the view's message queue. A render clears the four containers and lets a
 * renderer chosen by pool type fill them. It then computes sizes, applies them, pads any leftover
 * width and stripes the rows, in that order, because each step reads fields set by the step before
 * it. Touch listeners pass each event on to the matching scroll views so the headers follow the
 * body.
 */
package app.ui.betmenu

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProviders
import app.config.LoadState
import app.odds.PoolType
import app.ui.base.BaseFragment
import odds.board.layout.OddsBoardRendererFactory
import app.form.ClampRange
import app.ui.ext.UiExtensionsKt.getScreenWidth
import app.ui.ext.UiExtensionsKt.requireSerializable
import com.valvivo.alvenix.camarero.R
import com.valvivo.alvenix.view.OddsHorizontalScrollView
import com.valvivo.alvenix.view.OddsScrollView

class OddsBoardFragment : BaseFragment() {

    companion object {

        fun newInstance(
            menuItem: BetMenuItem
        ) = OddsBoardFragment().apply {
            // The key must match the one read back in onCreate.
            arguments = bundleOf("menu_item_key" to menuItem)
        }
    }

    private lateinit var oddsViewModel: BetMenuViewModel
    private lateinit var item: BetMenuItem
    /**
     * columnWidths, rowHeight and cornerWidth are written only by computeLayout and read by
     * applyCellSizes and addFillerViews; rowHeight and cornerWidth hold Int.MIN_VALUE until the
     * first layout.
     */
    private var columnWidths: List<Int> = emptyList()
    private var rowHeight: Int = Int.MIN_VALUE
    private var cornerWidth: Int = Int.MIN_VALUE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only Success starts a render; any other state leaves the board as last drawn. Observing
        // with viewLifecycleOwner stops updates once the view is destroyed.
        oddsViewModel.getOddsFor(item).observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoadState.Success -> scheduleRender(state.data)
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oddsViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            BetMenuViewModel::class.java
        )
        // requireNotNull throws when the fragment has no arguments, so newInstance is the expected
        // way to build it.
        item = requireNotNull(arguments?.let { requireSerializable<BetMenuItem>(it, "menu_item_key") })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_odds_board, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTouchListeners()
    }

    private fun bindTouchListeners() {
        // A touch on the top bar is passed to both horizontal scrollers and returns true, so the
        // event counts as consumed.
        requireView().findViewById<OddsHorizontalScrollView>(R.id.svTop).setOnTouchListener { _, event ->
            requireView().findViewById<OddsHorizontalScrollView>(R.id.svTop).a(event)
            requireView().findViewById<OddsHorizontalScrollView>(R.id.svMainContentHorizontal)
                .a(event)
            true
        }

        // A touch on the side bar is passed to both vertical scrollers.
        requireView().findViewById<OddsScrollView>(R.id.svSide).setOnTouchListener { _, event ->
            requireView().findViewById<OddsScrollView>(R.id.svSide).a(event)
            requireView().findViewById<OddsScrollView>(R.id.svMainContent).a(event)
            true
        }

        // A touch on the body reaches all four scrollers, so the body drives both headers in both
        // directions.
        requireView().findViewById<OddsScrollView>(R.id.svMainContent).setOnTouchListener { _, event ->
            requireView().findViewById<OddsScrollView>(R.id.svMainContent).a(event)
            requireView().findViewById<OddsHorizontalScrollView>(R.id.svMainContentHorizontal)
                .a(event)
            requireView().findViewById<OddsHorizontalScrollView>(R.id.svTop).a(event)
            requireView().findViewById<OddsScrollView>(R.id.svSide).a(event)
            true
        }
    }

    private fun getSideBarWidthRatio(screenWidth: Int, poolType: PoolType): Float {
        val typedValue = TypedValue()
        // The when has no else branch, so it covers every PoolType value.
        val dimenId = when (poolType) {
            PoolType.WPS -> R.dimen.side_bar_width_percentage_wps
            PoolType.WILL_PAYS -> R.dimen.side_bar_width_percentage_will_pays
            PoolType.NON_WPS_NON_WILL_PAYS -> R.dimen.side_bar_width_percentage_non_wps_non_will_pays
        }
        resources.getValue(dimenId, typedValue, true)
        // resolveRefs is true and the resource is read as a float fraction; for example,
        // screenWidth 1080 with a value of 0.3 gives 324.0.
        return screenWidth * typedValue.float
    }

    private fun addFillerViews() {
        val screenWidth = getScreenWidth(requireActivity())
        // Fill the screen width left over after the corner and all columns.
        val leftOverWidth = screenWidth - cornerWidth - columnWidths.sum()
        if (leftOverWidth > 0) {
            requireView().findViewById<LinearLayout>(R.id.llTopBar)
                .addView(createSpacerView(leftOverWidth))
            val tlOdds = requireView().findViewById<TableLayout>(R.id.tlOdds)
            (0 until tlOdds.childCount).forEach { row ->
                (tlOdds.getChildAt(row) as TableRow)
                    .addView(createSpacerView(leftOverWidth))
            }
        }
    }

    private fun createSpacerView(forWidth: Int, isTableRow: Boolean = true) =
        LinearLayout(requireContext()).apply {
            layoutParams = if (isTableRow) {
                TableRow.LayoutParams(forWidth, TableRow.LayoutParams.MATCH_PARENT)
            } else {
                LinearLayout.LayoutParams(forWidth, LinearLayout.LayoutParams.MATCH_PARENT)
            }
        }

    private fun scheduleRender(pageData: RaceOddsPageData) {
        // Posting defers the work until the view has been laid out, so clOddsParent reports a real
        // height; if there is no view yet, nothing is rendered.
        view?.post {
            try {
                // Clearing first keeps earlier rows and spacers from piling up on a re-render.
                clearViews()
                val renderer = OddsBoardRendererFactory.instance.createRenderer(
                    requireContext(),
                    pageData.type
                )

                // The renderer fills the four containers and returns the column count as first and
                // the row count as second.
                val dimensions = renderer.getColumnSpans(
                    pageData,
                    requireView().findViewById(R.id.flCornerContent),
                    requireView().findViewById(R.id.llTopBar),
                    requireView().findViewById(R.id.llSideBar),
                    requireView().findViewById(R.id.tlOdds)
                )
                computeLayout(
                    columns = dimensions.first,
                    rows = dimensions.second,
                    minRow = renderer.minValues,
                    maxRow = renderer.maxValues,
                    poolType = pageData.type
                )
                // Sizes are applied before the spacers exist, so the column indexes in
                // applyCellSizes only reach real cells.
                applyCellSizes()
                addFillerViews()
                applyStripedBackground()
            } catch (e: Throwable) {
                oddsViewModel.postFirstSelectionEvent()
            }
        }
    }

    private fun applyCellSizes() {
        requireView().findViewById<LinearLayout>(R.id.llSideBar).children.forEach { view ->
            view.layoutParams.height = rowHeight
        }
        requireView().findViewById<TableLayout>(R.id.tlOdds).children.forEach { row ->
            (row as TableRow).children.forEachIndexed { column, cell ->
                cell.layoutParams.width = columnWidths[column]
                cell.layoutParams.height = rowHeight
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llTopBar).children.forEachIndexed { index, cell ->
            cell.layoutParams.width = columnWidths[index]
        }
    }

    private fun computeLayout(
        columns: Int,
        rows: Int,
        minRow: ClampRange<Int>,
        maxRow: ClampRange<Int>,
        poolType: PoolType
    ) {
        val screenWidth = getScreenWidth(requireActivity())
        // The side-bar width from the resource ratio is clamped by maxRow before it is used as the
        // corner width.
        cornerWidth = maxRow.clamp(getSideBarWidthRatio(screenWidth, poolType).toInt())
        val totalHeight = requireView().findViewById<ConstraintLayout>(R.id.clOddsParent).height
        // rows + 1 counts the header row; for example, a height of 1100 with 10 rows gives 100,
        // which minRow then clamps.
        rowHeight = minRow.clamp(totalHeight / (rows + 1))
        requireView().findViewById<FrameLayout>(R.id.flCornerContent).let { cornerContent ->
            with(
                ConstraintLayout.LayoutParams(cornerContent.layoutParams).also {
                    it.height = rowHeight
                    it.width = cornerWidth
                }
            ) {
                cornerContent.layoutParams = this
            }
        }

        // Measure the natural width of each column.
        val measuredWidths = measureColumnWidths(columns)
        // Compute at least the minimum width of a column.
        val oddsColumnWidth = maxRow.clamp((screenWidth - cornerWidth) / columns)
        // Compute the actual column widths.
        columnWidths = measuredWidths.map { width ->
            if (width <= oddsColumnWidth) oddsColumnWidth else width
        }
    }

    private fun applyStripedBackground() {
        // Set background color of every second row
        with(requireView()) {
            val stripeBackground =
                ColorDrawable(ContextCompat.getColor(requireContext(), R.color.lighter_gray))
            val sideBar = requireView().findViewById<LinearLayout>(R.id.llSideBar)
            val odds = requireView().findViewById<TableLayout>(R.id.tlOdds)
            (0 until sideBar.childCount).forEach { i ->
                if (i % 2 == 0) {
                    sideBar.getChildAt(i).background = stripeBackground
                    odds.getChildAt(i).background = stripeBackground
                }
            }
        }
    }

    private fun clearViews() {
        requireView().findViewById<FrameLayout>(R.id.flCornerContent).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.llTopBar).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.llSideBar).removeAllViews()
        requireView().findViewById<TableLayout>(R.id.tlOdds).removeAllViews()
    }

    private fun measureColumnWidths(columns: Int): List<Int> {
        // Map each column index to list of widths.
        val mapLength = mutableMapOf<Int, MutableList<Int>>()
        // UNSPECIFIED lets each cell report its natural width with no limit.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        (0 until columns).forEach { mapLength[it] = mutableListOf() }
        requireView().findViewById<TableLayout>(R.id.tlOdds).children.forEach { row ->
            (row as TableRow).children.forEachIndexed { columnIndex, cell ->
                cell.measure(measureSpec, measureSpec)
                // Then get the columns and add the measured width to the widths map
                mapLength.getValue(columnIndex).add(cell.measuredWidth)
            }
        }
        // Get the largest width for each column
        return (0 until columns).map { index ->
            mapLength.getValue(index).maxOrNull() ?: 0
        }
    }
}
