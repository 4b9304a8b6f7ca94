/*
 * Draws a win/place/show board where each of the place, show and win sections appears only when
 * its odds are non-null. buildHeaderTexts, buildRunnerTexts and buildTotalsTexts test those three
 * in the same order: place odds, show odds, win odds with win pool, place pool, show pool. This
 * keeps the header, every runner row and the totals row the same width. The side bar shows each
 * runner with its colours, name and scratch marker, then one spacer beside the totals row.
 * getColumnSpans returns the header count and the runner count.
 */
package odds.board.layout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.config.CurrencyFormatter
import app.odds.RaceOddsBoardRunner
import app.odds.WPSOddsBoards
import app.form.ClampRange
import app.ui.betmenu.RaceOddsPageData
import app.ui.PatternDrawable
import com.valvivo.alvenix.camarero.R
import com.valvivo.alvenix.view.DiagonalLineView

@OptIn(ExperimentalStdlibApi::class)
internal class WpsOddsRenderer (
    context: Context
): BaseOddsBoardRenderer(context) {

    /**
     * The height and width bounds are read from resources once per renderer, and getMinValues and
     * getMaxValues return them as they are.
     */
    private val cellHeightRange = ClampRange(
        context.resources.getDimensionPixelSize(R.dimen.wps_odds_cell_min_height),
        context.resources.getDimensionPixelSize(R.dimen.wps_odds_cell_max_height)
    )

    private val cellWidthRange = ClampRange(
        context.resources.getDimensionPixelSize(R.dimen.wps_odds_cell_min_width),
        context.resources.getDimensionPixelSize(R.dimen.wps_odds_cell_max_width)
    )

    override fun getMinValues() = cellHeightRange

    override fun getMaxValues() = cellWidthRange

    override fun getColumnSpans(
        oddsPageData: RaceOddsPageData,
        cornerContainer: FrameLayout,
        topBarContainer: LinearLayout,
        sideBarContainer: LinearLayout,
        oddsBoardTable: TableLayout
    ): Pair<Int, Int> = with(
            oddsPageData as? RaceOddsPageData.WpsPageData
                ?: throw IllegalArgumentException("Argument 'oddsPageData' must be 'WPSPageData' type")
    ){
        val runners = raceRunners
        val odds = wpsOdds
        val headerTexts = buildHeaderTexts(odds)

        addCornerCell(cornerContainer)
        addSideBar(runners,sideBarContainer)
        addTopBar(headerTexts, topBarContainer)
        addOddsRows(runners.size, odds,oddsBoardTable)

        // The second value counts runners only, not the totals row or the side bar spacer that
        // sits beside it.
        headerTexts.size to runners.size
    }

    /**
     * With all three sections present this gives 7 headers. With place and win only it gives 4:
     * place odds, win odds, win, place. With win only it gives 2.
     */
    private fun buildHeaderTexts(wpsOdds: WPSOddsBoards) = buildList{
        val placeOdds = wpsOdds.placeOdds
        val showOdds = wpsOdds.showOdds
        val winOdds= wpsOdds.winOdds

        if(placeOdds != null)add(com.valvivo.alvenix.App.translations.oddsHeaderPlaceOdds)
        if(showOdds != null)add(com.valvivo.alvenix.App.translations.oddsHeaderShowOdds)

        if(winOdds != null){
            add(com.valvivo.alvenix.App.translations.oddsHeaderWinOdds)
            add(com.valvivo.alvenix.App.translations.win)
        }

        if(placeOdds != null) add(com.valvivo.alvenix.App.translations.place)
        if(showOdds != null) add(com.valvivo.alvenix.App.translations.show)
    }

    private fun addCornerCell(
        cornerContainer: FrameLayout,
    ){
        val cornerCell = layoutInflater.inflate(R.layout.wps_odds_corner, cornerContainer, false)
        cornerContainer.addView(cornerCell)
    }

    private fun addOddsRows(
        runnersCount: Int,
        wpsOdds: WPSOddsBoards,
        oddsBoardTable: TableLayout,
    ){
        // Each runner index reads highs, lows, odds and pools at that position, so every present
        // section needs at least runnersCount entries.
        var index = 0
        while (index < runnersCount){
            val runnerTexts = buildRunnerTexts(wpsOdds, index)
            val oddsRow = TableRow(context).apply {
                runnerTexts.forEach { cellText ->
                    val cell = layoutInflater.inflate(R.layout.odds_cell, this, false) as TextView
                    cell.text = cellText
                    addView(cell)
                }
            }
            oddsBoardTable.addView(oddsRow)
            index++
        }
        //Total row
        val totalRow = TableRow(context).apply {
            buildTotalsTexts(wpsOdds).forEach { cellText ->
                val cell = layoutInflater.inflate(R.layout.odds_cell, this, false) as TextView
                cell.text = cellText
                cell.maxLines = 1
                cell.setTypeface(cell.typeface, BOLD)
                cell.setTextColor(ContextCompat.getColor(cell.context, R.color.black))
                addView(cell)
            }
        }
        oddsBoardTable.addView(totalRow)
    }

    /**
     * Produces exactly as many strings as buildHeaderTexts produces headers, in the same column
     * order.
     */
    private fun buildRunnerTexts(wpsOdds: WPSOddsBoards, runnerIndex: Int) = buildList{
        val placeOdds = wpsOdds.placeOdds
        val showOdds = wpsOdds.showOdds
        val winOdds = wpsOdds.winOdds

        //Place Odds
        if(placeOdds != null){
            val high = placeOdds.highs[runnerIndex]
                .let { if(it > 0)  CurrencyFormatter.formatInt(it, true) else "-" }

            val low = placeOdds.lows[runnerIndex]
                .let { if(it > 0) CurrencyFormatter.formatInt(it, true) else "-" }

            // High and low appear as one "high/low" cell, each side shown as "-" when not
            // positive. For example, a high of 0 gives "-/" followed by the formatted low.
            add("$high/$low")
        }

        //Show Odds
        if(showOdds != null){
            val high = showOdds.highs[runnerIndex]
                .let { if(it > 0)  CurrencyFormatter.formatInt(it, true) else "-" }

            val low = showOdds.lows[runnerIndex]
                .let { if(it > 0) CurrencyFormatter.formatInt(it, true) else "-" }

            add("$high/$low")
        }

        //Win Odds
        if(winOdds != null){
            // The win odds string is added unchanged. The win pool is formatted even when zero,
            // while the place and show pools below turn non-positive values into "-".
            val odds = winOdds.odds[runnerIndex]
            val pool = CurrencyFormatter.formatInt(winOdds.pools[runnerIndex], true)

            add(odds)
            add(pool)
        }

        //Place Pool
        if(placeOdds != null){
            val placePool = placeOdds.pools[runnerIndex]
                .let {if (it > 0) CurrencyFormatter.formatInt(it, true) else "-"}

            add(placePool)
        }

        //Show Pool
        if(showOdds != null){
            val showPool = showOdds.pools[runnerIndex]
                .let {if (it > 0) CurrencyFormatter.formatInt(it, true) else "-"}

            add(showPool)
        }
    }

    /**
     * The element type is nullable so that the odds columns can hold null placeholders while the
     * pool totals line up under their headers.
     */
    private fun buildTotalsTexts(wpsOdds: WPSOddsBoards) = buildList<String?>{
        val placeOdds = wpsOdds.placeOdds
        val showOdds = wpsOdds.showOdds
        val winOdds = wpsOdds.winOdds

        //Place odds column
        if(placeOdds != null){
            add(null)
        }

        //Show odds column
        if(showOdds != null){
            add(null)
        }

        //Win odds column
        if(winOdds != null){
            add(null)
            add(CurrencyFormatter.formatAmount(winOdds.poolTotal, true))
        }

        //Place total column
        if(placeOdds != null){
            add(CurrencyFormatter.formatAmount(placeOdds.poolTotal,true))
        }

        //Show total column
        if(showOdds != null){
            add(CurrencyFormatter.formatAmount(showOdds.poolTotal, true))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addTopBar(headerTexts: List<String>, topBarContainer: LinearLayout){
        headerTexts.forEach { headerText ->
            val headerCell =
                layoutInflater.inflate(R.layout.wps_odds_top_bar_item, topBarContainer, false) as TextView
            headerCell.text = headerText
            topBarContainer.addView(headerCell)
        }
    }

    private fun addSideBar(raceRunners: List<RaceOddsBoardRunner>, sideBarContainer: LinearLayout) {
        raceRunners.forEach { runner ->
            val signature = runner.signature
            // Color.parseColor throws IllegalArgumentException if signature.textColor is not a
            // colour string it can parse.
            val textColor = Color.parseColor(signature.textColor)

            val sideBarItem = layoutInflater.inflate(R.layout.wps_odds_side_bar_item, sideBarContainer, false)
            val runnerNumberView= sideBarItem.findViewById<TextView>(R.id.tvRunnerNumber)
            // The number's background is drawn from the runner's signature pattern and colours,
            // and the text colour comes from the signature as well.
            runnerNumberView.background = PatternDrawable(signature.signatureType, signature.colors)
            runnerNumberView.setTextColor(textColor)
            runnerNumberView.text = runner.programNumber

            // The diagonal marker is made visible only for scratched runners and is drawn in the
            // same colour as the number text.
            if(runner.isScratched){
                sideBarItem.findViewById<DiagonalLineView>(R.id.scratchViewMarker).apply {
                    setLineColor(textColor)
                    visibility = VISIBLE
                }
            }

            sideBarItem.findViewById<TextView>(R.id.tvRunnerName).text = runner.horseName

            sideBarContainer.addView(sideBarItem)
        }
        //Add an empty view after the runners, next to the totals row
        sideBarContainer.addView(LinearLayout(context))
    }
}
