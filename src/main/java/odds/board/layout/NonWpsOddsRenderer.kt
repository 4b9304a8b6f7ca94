/*
 * Draws an odds board for non-WPS, non-will-pays page data into four containers the caller
 * supplies: a corner cell, a side bar and a top bar of runner numbers, and a table of payout rows.
 * getColumnSpans is the entry point. It rejects any other page data type, fills the corner, side
 * bar, top bar and table in that order, and returns the top bar and side bar counts. Cell size
 * bounds are read from dimension resources once, at construction.
 */
package odds.board.layout

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import app.config.CurrencyFormatter
import app.odds.RaceOddsBoardRunner
import app.form.ClampRange
import app.ui.betmenu.RaceOddsPageData
import com.valvivo.alvenix.camarero.R

internal class NonWpsOddsRenderer(
    context: Context
): BaseOddsBoardRenderer(context) {

    private val cellHeightRange = ClampRange(
        context.resources.getDimensionPixelSize(R.dimen.non_wps_non_will_pays_odds_cell_min_height),
        context.resources.getDimensionPixelSize(R.dimen.non_wps_non_will_pays_odds_cell_max_height)
    )

    private val cellWidthRange = ClampRange(
        context.resources.getDimensionPixelSize(R.dimen.non_wps_non_will_pays_odds_cell_min_width),
        context.resources.getDimensionPixelSize(R.dimen.non_wps_non_will_pays_odds_cell_max_width)
    )

    /**
     * Returns the height bounds, while getMaxValues below returns the width bounds.
     */
    override fun getMinValues() = cellHeightRange

    override fun getMaxValues() = cellWidthRange

    @SuppressLint("SetTextI18n")
    override fun getColumnSpans(
        oddsPageData: RaceOddsPageData,
        cornerContainer: FrameLayout,
        topBarContainer: LinearLayout,
        sideBarContainer: LinearLayout,
        oddsBoardTable: TableLayout
    ): Pair<Int, Int> = with(oddsPageData as? RaceOddsPageData.NonWpsNonWillPaysPageData
        ?: throw IllegalArgumentException("Argument 'oddsPageData' must be 'NonWPSNonWillPaysPageData' type")){

        // For a double-leg bet the top bar shows the next race's runners, so the columns belong to
        // the following race and the side bar keeps this race's runners.
        val odds = odds
        val runners = raceRunners
        val topBarRunners = if (odds.isDoubleLeg) nextRaceRunners else raceRunners

        addCornerCell(cornerContainer)
        addSideBar(runners, sideBarContainer)
        addTopBar(topBarRunners, topBarContainer)
        addOddsRows(odds.payouts, oddsBoardTable)

        // The first value is the top bar count (columns) and the second is the side bar count
        // (rows). For example, a double leg with 8 runners now and 10 next gives (10, 8).
        Pair(topBarRunners.size, runners.size)
    }

    private fun addCornerCell(cornerContainer: FrameLayout){
        val cornerCell = layoutInflater.inflate(R.layout.odds_cell, cornerContainer, false) as TextView
        // Both dimensions are forced to MATCH_PARENT, so the corner cell fills its container
        // whatever size the inflated layout declares.
        cornerCell.layoutParams.width = MATCH_PARENT
        cornerCell.layoutParams.height = MATCH_PARENT
        cornerCell.text = com.valvivo.alvenix.App.translations.with
        cornerContainer.addView(cornerCell)
    }

    private fun addSideBar(
        sideBarRunners: List<RaceOddsBoardRunner>,
        sideBarContainer: LinearLayout,
    ){
        sideBarRunners.forEach { sideBarContainer.addView(inflateRunnerNumber(it, sideBarContainer)) }
    }

    private fun addTopBar(
        runners: List<RaceOddsBoardRunner>,
        topBarContainer: LinearLayout,
    ){
        runners.forEach { topBarContainer.addView(inflateRunnerNumber(it, topBarContainer)) }
    }

    private fun buildOddsRow(oddsColumns: List<Int>): TableRow = TableRow(context).apply {
        oddsColumns.forEach { cellValue ->
            val cell = layoutInflater.inflate(R.layout.odds_cell, this, false) as TextView
            // A zero payout shows "-", and any other value, negative ones included, goes through
            // formatInt.
            cell.text = if(cellValue == 0) "-" else CurrencyFormatter.formatInt(cellValue)
            addView(cell)
        }
    }

    private fun addOddsRows(
        payoutsRows: List<List<Int>>,
        oddsBoardTable: TableLayout,
    ){

        // Adds one TableRow per inner list, in list order, and each row gets as many cells as its
        // list has entries. Nothing checks that count against the number of top bar cells.
        for (payoutRow in payoutsRows){
            val oddsRow = buildOddsRow(payoutRow)
            oddsBoardTable.addView(oddsRow)
        }
    }

}
