/*
 * Builds a cancelable dialog from a data-bound layout and fills its text views from one
 * TicketDetails. The constructor inflates the layout, hands it the app translations and sets the
 * barcode typeface on the ticket number view. bindTicketDetails then writes race, card name, date,
 * cost line, count, total, placement time and ticket number. Labels come from App.translations and
 * amounts from CurrencyFormatter.
 */
package app.minetia.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import app.bets.history.TicketDetails
import app.config.CurrencyFormatter
import app.databinding.TicketBinding
import app.ui.ext.inflateBindingWithContext
import com.valvivo.alvenix.App
import com.valvivo.alvenix.camarero.R
import java.math.BigDecimal
import java.util.Locale

/**
 * Dialog showing a placed bet's race, cost, count and ticket number; bindTicketDetails must be
 * called after construction, since init only inflates the layout.
 */
internal class TicketDialog(ctx : Context) : Dialog(ctx, R.style.App_Dialog_Default_Style) {

    init {
        setCancelable(true)

        val binding : TicketBinding =
            inflateBindingWithContext(R.layout.bet_details_dialog, context)
        // The layout's bound labels read their text from this translations object.
        binding.translations = App.translations

        setContentView(binding.root)

        // The ticket number uses a barcode font, so its text renders as a scannable barcode.
        findViewById<TextView>(R.id.tvTicketNumber).run {
            // createFromAsset throws a RuntimeException if the font asset is missing, and it loads
            // the font again for each dialog.
            typeface = Typeface.createFromAsset(this@TicketDialog.context.assets, "fonts/librebarcode39_extended_text_regular.ttf")
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindTicketDetails(ticketDetails: TicketDetails) {
        // Every view is looked up by id on each bind, so calling this again overwrites all fields
        // with the new ticket.
        findViewById<TextView>(R.id.tvRaceNumber).text =
            App.translations.race + " " + ticketDetails.raceNumber

        findViewById<TextView>(R.id.tvPelnoRiaName).text =
            ticketDetails.raceCardName

        findViewById<TextView>(R.id.tvRaceDate).text =
            ticketDetails.raceDate

        // The bet line is the formatted unit cost, a space, then the bet code and selections
        // joined by a hyphen.
        findViewById<TextView>(R.id.tvMineTia).text =
            CurrencyFormatter.formatAmount(ticketDetails.betCost) + " " + ticketDetails.betCode + "-" + ticketDetails.selections

        // Uses the singular word only for exactly one bet, so zero also reads as plural.
        findViewById<TextView>(R.id.tvBetCount).text =
            ticketDetails.betCount.toString() + ' ' +
                    if(ticketDetails.betCount == 1) App.translations.bet else App.translations.bets

        // Total is unit cost times count, e.g. 2.50 × 4 = 10.00.
        findViewById<TextView>(R.id.tvTotalBetCost).text =
            CurrencyFormatter.formatAmount(ticketDetails.betCost.multiply(BigDecimal(ticketDetails.betCount)))

        // Lowercases the translated connector with the device locale so it reads mid-sentence.
        findViewById<TextView>(R.id.tvBetPlaceConfirmation).text =
            App.translations.betPlacedAt + ' ' + ticketDetails.betCreationTime + ' ' +
                    App.translations.on.lowercase(Locale.getDefault()) + ' ' +
                    ticketDetails.betCreationDate

        findViewById<TextView>(R.id.tvTicketNumber).text =
            ticketDetails.tickerNumber
    }

}
