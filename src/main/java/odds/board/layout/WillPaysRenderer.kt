/*
 * Draws a will-pays board. The side bar holds a label cell followed by the runner numbers, the top
 * bar has one cell per fixed runner of each bet, and the table starts with a header row of the
 * fixed runners, then one payout row per race runner. addTopBar and addHeaderRow walk every bet's
 * fixedRunners in the same order, so their cell counts match. addOddsRows indexes the flattened
 * payouts by column and runner, so it needs at least one payout list per fixed runner and at least
 * runnersCount entries in each of those lists. Otherwise it throws IndexOutOfBoundsException.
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
import app.odds.WillPaysOdds
import app.form.ClampRange
import app.ui.betmenu.RaceOddsPageData
import com.valvivo.alvenix.camarero.R
import java.math.BigDecimal

internal class WillPaysRenderer(
    context: Context
): BaseOddsBoardRenderer(context) {

    private val cellHeightRange = ClampRange(
        context.resources.getDimensionPixelSize(R.dimen.will_pays_odds_cell_min_height),
        context.resources.getDimensionPixelSize(R.dimen.will_pays_odds_cell_max_height)
    )

    private val cellWidthRange = ClampRange(
        context.resources.getDimensionPixelSize(R.dimen.will_pays_odds_cell_min_width),
        context.resources.getDimensionPixelSize(R.dimen.will_pays_odds_cell_max_width)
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
            oddsPageData as? RaceOddsPageData.WillPaysPageData
                ?: throw IllegalArgumentException("Argument 'oddsPageData' must be 'WillPaysPageData' type")
        ) {
            val runnersCount = raceRunners.size
            val oddsList = nonWpsNonWillPays

            addSideBar(raceRunners, sideBarContainer)
            val topBarCellsCount = addTopBar(oddsList, topBarContainer)
            addOddsRows(oddsList, runnersCount, oddsBoardTable)

            // Infix to binds more loosely than +, so this is topBarCellsCount paired with
            // runnersCount + 1. The extra row is the label cell in the side bar and the header row
            // in the table. For example, bets with 2 and 3 fixed runners and 8 runners give (5,
            // 9).
            topBarCellsCount to runnersCount + 1
        }

    @SuppressLint("SetTextI18n")
    private fun addSideBar(raceRunners: List<RaceOddsBoardRunner>, sideBarContainer: LinearLayout) {
        val withText = layoutInflater.inflate(R.layout.odds_cell, sideBarContainer, false) as TextView
        // Only the width is forced, so the label spans the side bar while keeping its layout
        // height.
        withText.layoutParams.width = MATCH_PARENT
        withText.text = com.valvivo.alvenix.App.translations.with
        sideBarContainer.addView(withText)

        // The runner cells follow the label, which gives the side bar runnersCount + 1 cells,
        // matching the header row plus one row per runner in the table.
        raceRunners.forEach { sideBarContainer.addView(inflateRunnerNumber(it, sideBarContainer)) }
    }

    /**
     * Each bet's betDisplayText is repeated once per fixed runner, so a bet with 3 fixed runners
     * yields 3 identical cells. The returned count is the total of all fixedRunners sizes.
     */
    private fun addTopBar(oddsList: List<WillPaysOdds>, topBarContainer: LinearLayout): Int {
        var addedCellsCount = 0
        oddsList.forEach { oddsData ->
            oddsData.fixedRunners.forEach{
                addedCellsCount++
                val headerItemCell =
                    layoutInflater.inflate(R.layout.odds_cell, topBarContainer, false) as TextView
                // The height fills the top bar so that header cells with different text lengths
                // line up.
                headerItemCell.layoutParams.height = MATCH_PARENT
                headerItemCell.text = oddsData.betDisplayText
                topBarContainer.addView(headerItemCell)
            }
        }
        return addedCellsCount
    }

    @SuppressLint("SetTextI18n")
    private fun addOddsRows(
        oddsList: List<WillPaysOdds>,
        runnersCount: Int,
        oddsBoardTable: TableLayout,
    ){

        // The header row is added first so it sits at the top of the table. Its cell count bounds
        // the columns read from the payouts below.
        val winInRowsCount = addHeaderRow(oddsList, oddsBoardTable)

        // One column of payouts per fixed runner, across all bets.
        val payoutRows = oddsList.flatMap { it.payouts }

        var index = 0
        // Row index is the runner index and column i is flattened payout list i. For example, row
        // 2, column 1 shows payoutRows[1][2].
        while (index < runnersCount) {
            val tableRow = TableRow(context)
            for (i in 0 until winInRowsCount) {
                payoutRows[i][index].let { col ->
                    val oddsCell =
                        layoutInflater.inflate(R.layout.odds_cell, tableRow, false) as TextView

                    // Zero or negative amounts show "-", and positive amounts are formatted by
                    // formatAmount.
                    oddsCell.text = if(col > BigDecimal.ZERO)  CurrencyFormatter.formatAmount(col, true) else "-"

                    tableRow.addView(oddsCell)
                }
            }
            oddsBoardTable.addView(tableRow)
            index++
        }
    }

    /**
     * Writes one header cell per fixed runner across all bets, each limited to two lines. It
     * returns that cell count, which is the same total that addTopBar counts.
     */
    private fun addHeaderRow(payoutsList: List<WillPaysOdds>, oddsBoardTable: TableLayout): Int {
        var headerIndex = 0
        TableRow(context).apply {

            payoutsList
                .map { it.fixedRunners }
                .flatten()
                .forEach { headerText ->
                    headerIndex++
                    val cell = layoutInflater.inflate(R.layout.odds_cell, this, false) as TextView
                    cell.text = headerText
                    cell.maxLines = 2
                    addView(cell)
                }
        }.let { headerRow -> oddsBoardTable.addView(headerRow) }
        return headerIndex
    }
}
