/*
 * Fills one race row of the wager race list from a WagerRacesListViewItem. bind uses the race
 * status to choose the name suffix, whether the minutes-to-post badge shows, the status stripe
 * colour and whether the row can be clicked. It then hands badge colouring to bindMtpIndicator,
 * which calls setMtpTextColor, and the chip row to bindBetTypes. Holders are reused, so most
 * branches set both outcomes explicitly; otherwise a value left over from an earlier race would
 * stay on screen.
 */
package app.wager.racelist

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.valvivo.alvenix.App
import com.valvivo.alvenix.camarero.R
import app.config.CurrencyFormatter
import app.racing.model.PoolStatus.BETTING_OFF
import app.racing.model.PoolStatus.OFFICIALLY_COMPLETED
import app.racing.model.PoolStatus.OPEN_FOR_BETTING
import app.racing.model.Race
import app.ui.common.BaseViewHolder
import app.client.core.support.color.RaceColorMapper
import java.util.Locale

class RaceViewHolder(
    itemView: View,
    private val itemClickListener: (WagerRacesListViewItem) -> Unit
) : BaseViewHolder<WagerRacesListViewItem>(itemView) {

    override fun bind(element: WagerRacesListViewItem) {
        val race = element.race

        // Completed races get the tap-for-results suffix. This matches the click handler below,
        // which stays enabled for completed races.
        itemView.findViewById<TextView>(R.id.tvName).text = if (OFFICIALLY_COMPLETED == race.status) {
            App.translations.race(race.number) + " - " + App.translations.tapForResults
        } else {
            App.translations.race(race.number)
        }

        // A null surface shows as empty text and a null purse shows as "-".
        itemView.findViewById<TextView>(R.id.tvSurface).text = race.surface ?: ""
        itemView.findViewById<TextView>(R.id.tvDistance).text = race.distance
        itemView.findViewById<TextView>(R.id.tvPurseAmount).text = race.purse?.let {
            CurrencyFormatter.formatAmount(it, true)
        } ?: "-"

        // The badge is hidden for completed races, and tvMtp is not updated in that case.
        // Otherwise it reads the translated "off" text, upper-cased in the default locale, once
        // betting is off, or the race's mtp display string.
        if (OFFICIALLY_COMPLETED == race.status) {
            itemView.findViewById<FrameLayout>(R.id.flMtpIndicator).visibility = View.GONE
        } else {
            itemView.findViewById<FrameLayout>(R.id.flMtpIndicator).visibility = View.VISIBLE

            itemView.findViewById<TextView>(R.id.tvMtp).text = if (race.status == BETTING_OFF) {
                App.translations.off.uppercase(Locale.getDefault())
            } else {
                race.mtp.toDisplayString()
            }
        }

        // The overlay is cleared to null when the item is neither highlighted nor selected, so a
        // recycled row does not keep an earlier item's selection look.
        itemView.findViewById<CardView>(R.id.cvParent).foreground =
            if (element.isHighlight || element.isSelected) {
                ContextCompat.getDrawable(context, R.drawable.selected_item_drawable)
            } else {
                null
            }

        // Only OPEN_FOR_BETTING gets the green stripe; every other status shares the unavailable
        // colour.
        itemView.findViewById<ImageView>(R.id.ivRaceStatusIndicator).setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (race.status) {
                    OPEN_FOR_BETTING -> R.color.race_status_green
                    else -> R.color.race_status_unavailable
                }
            )
        )

        // The badge is coloured even when it was just set to GONE.
        bindMtpIndicator(race)
        bindBetTypes(race)

        // Only open or completed races respond to taps. The listener is cleared in every other
        // case so a reused holder cannot fire for the wrong race.
        if (OPEN_FOR_BETTING == race.status || OFFICIALLY_COMPLETED == race.status) {
            itemView.setOnClickListener { itemClickListener.invoke(element) }
        } else {
            itemView.setOnClickListener(null)
        }
    }

    fun bindBetTypes(race: Race) {
        // Old chips are removed first; without this, each rebind would append a further set.
        itemView.findViewById<LinearLayout>(R.id.llBetTypesContainer).removeAllViews()

        if (race.betTypeCodes.isNotEmpty()) {
            itemView.findViewById<HorizontalScrollView>(R.id.svBetTypes).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.secondDivider).visibility = View.VISIBLE

            // One chip per code. Each chip is inflated against the container with attachToRoot
            // false, so it gets the container's layout params, and is then added by hand.
            race.betTypeCodes.forEach { code ->
                val chip = LayoutInflater.from(context)
                    .inflate(R.layout.bet_type_chip, itemView.findViewById(R.id.llBetTypesContainer), false)

                chip.findViewById<TextView>(R.id.tvBetTypeCode).text = code
                itemView.findViewById<LinearLayout>(R.id.llBetTypesContainer).addView(chip)
            }
        } else {
            itemView.findViewById<HorizontalScrollView>(R.id.svBetTypes).visibility = View.GONE
            itemView.findViewById<View>(R.id.secondDivider).visibility = View.GONE
        }
    }

    /**
     * A yellow marker gets black text and any other marker gets white text.
     */
    fun setMtpTextColor(@ColorRes markerColor: Int) {
        itemView.findViewById<TextView>(R.id.tvMtp).setTextColor(
            ContextCompat.getColor(
                itemView.context,
                when (markerColor) {
                    R.color.race_status_yellow -> R.color.black
                    else -> R.color.white
                },
            )
        )
    }

    fun bindMtpIndicator(race: Race) {
        // The mapped colour resource feeds both the text colour and a new oval ShapeDrawable used
        // as the badge background. For example, a yellow marker gives a yellow circle with black
        // text.
        @ColorRes val markerColor = RaceColorMapper.INSTANCE.toColorRes(race.mtpMarkerColor)
        val color = ContextCompat.getColor(context, markerColor)

        setMtpTextColor(markerColor)
        itemView.findViewById<FrameLayout>(R.id.flMtpIndicator).apply {
            val circle = ShapeDrawable()
            circle.shape = OvalShape()
            circle.paint.color = color

            background = circle

        }
    }
}
