/*
 * Binds race list rows: a centred bold header for completed cards, and one row per RaceCard.
 * RaceCardItemHolder fills name, date, description, purse and race number, then shows a coloured
 * status dot, mtp text and video button only while some race on the card is not officially
 * completed. Taps on the row, the favourite checkbox and the video button go to itemClickListener
 * with a MenuEvent and the adapterPosition.
 */
package app.ui.wager.racecards

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.valvivo.alvenix.App
import com.valvivo.alvenix.camarero.R
import app.config.CurrencyFormatter
import app.config.FormatsKt
import app.racing.model.PoolStatus
import app.racing.model.Race
import f.f.a.m.race.track.RaceCard
import app.client.core.support.color.RaceColorMapper
import app.ui.common.BaseViewHolder
import app.jalvedor.confirm.MenuEvent
import java.util.Locale

sealed class RaceListItem(itemView: View) : BaseViewHolder<Any>(itemView) {

    class CompletedHeaderHolder(itemView: View): RaceListItem(itemView) {

        override fun bind(element: Any) {
            (itemView.findViewById<View>(R.id.tvLabelTitle) as TextView).apply {
                text = App.translations.completedCards
                gravity = Gravity.CENTER
                typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    class RaceCardItemHolder(itemView: View, private val hideVideo: Boolean,
                             private val itemClickListener: (RaceCard, MenuEvent, Int) -> Unit) :
        RaceListItem(itemView) {

        @SuppressLint("SetTextI18n")
        override fun bind(element: Any) {
            // Any other element type throws ClassCastException here, so only RaceCard values may
            // be bound to this holder.
            val raceCard = element as RaceCard
            val race = raceCard.currentRace
            (itemView.findViewById<View>(R.id.tvPelnoRiaName) as AppCompatTextView).text = raceCard.name
            (itemView.findViewById<View>(R.id.tvCurrentRaceDate) as AppCompatTextView).text =
                FormatsKt.formatLocalDate(race.date)
            val description = buildRaceDescription(race)
            // A non-null description always contains a space and is never empty, so the view is
            // hidden only when both distance and surface are null.
            if (description.isNullOrEmpty()) {
                (itemView.findViewById<View>(R.id.tvDescription) as AppCompatTextView).visibility = View.GONE
            } else {
                (itemView.findViewById<View>(R.id.tvDescription) as AppCompatTextView).visibility = View.VISIBLE
                (itemView.findViewById<View>(R.id.tvDescription) as AppCompatTextView).text = description
            }
            (itemView.findViewById<View>(R.id.tvPurse) as AppCompatTextView).text =
                "${App.translations.purse}: ${race.purse?.let { CurrencyFormatter.formatAmount(it, true) } ?: "-"}"
            (itemView.findViewById<View>(R.id.tvNextRaceNumber) as TextView).text = race.number.toString()

            (itemView.findViewById<View>(R.id.chbFavourite) as AppCompatCheckBox).apply {
                // The old listener is removed before setting isChecked so a recycled row does not
                // report a favourite click for its previous card; the new listener ignores the
                // checked value and always sends FAVOURITE_CLICK.
                setOnCheckedChangeListener(null)
                isChecked = raceCard.isUserFavourite
                setOnCheckedChangeListener { _, _ ->
                    itemClickListener(raceCard, MenuEvent.FAVOURITE_CLICK, adapterPosition)
                }
            }

            val statusColor = RaceColorMapper.INSTANCE.toColorRes(race.mtpMarkerColor)
            // A card with no races also counts as all completed here, hiding the status dot and
            // video button, which matches partitionRaceCards in the view model.
            if (raceCard.races.all { it.status == PoolStatus.OFFICIALLY_COMPLETED }) {
                (itemView.findViewById<View>(R.id.flRaceStatusView) as FrameLayout).visibility = View.GONE
                (itemView.findViewById<View>(R.id.ivShowVideo) as ImageButton).visibility = View.GONE
            } else {
                (itemView.findViewById<View>(R.id.flRaceStatusView) as FrameLayout).visibility = View.VISIBLE
                (itemView.findViewById<View>(R.id.flRaceStatusView) as FrameLayout).background =
                    ShapeDrawable().apply {
                        shape = OvalShape()
                        paint.color = ContextCompat.getColor(itemView.context, statusColor)
                    }

                (itemView.findViewById<View>(R.id.tvNextRaceMtp) as TextView).apply {
                    // BETTING_OFF shows the upper-cased off translation instead of the mtp value.
                    text = if (race.status == PoolStatus.BETTING_OFF) {
                        App.translations.off.toUpperCase(Locale.getDefault())
                    } else {
                        race.mtp.toDisplayString()
                    }
                    // Black text on the yellow status colour, white on every other colour.
                    setTextColor(ContextCompat.getColor(context,
                        if (statusColor == R.color.race_status_yellow) R.color.black else R.color.white))
                }

                (itemView.findViewById<View>(R.id.ivShowVideo) as ImageButton).apply {
                    val videoOptions = raceCard.trackDetails.video
                    // The button also needs the track to allow replay or video; clearing the
                    // listener when hidden stops a recycled row reacting to taps.
                    if (!hideVideo && (videoOptions.showReplay || videoOptions.showVideo)) {
                        visibility = View.VISIBLE
                        setOnClickListener { itemClickListener(raceCard, MenuEvent.SHOW_VIDEO_CLICK, adapterPosition) }
                    } else {
                        visibility = View.GONE
                        setOnClickListener(null)
                    }
                }
            }

            itemView.setOnClickListener { itemClickListener(raceCard, MenuEvent.ITEM_CLICK, adapterPosition) }
            (itemView.findViewById<View>(R.id.cvParent) as CardView).foreground = if (raceCard.isSelected) {
                ContextCompat.getDrawable(itemView.context, R.drawable.selected_item_drawable)
            } else null
        }

        private fun buildRaceDescription(race: Race): String? {
            // Missing parts become empty strings around one space, so distance 1200 with no
            // surface yields "1200 " with a trailing space.
            return if (race.distance == null && race.surface == null) {
                null
            } else {
                "${race.distance ?: ""} ${race.surface ?: ""}"
            }
        }
    }
}
