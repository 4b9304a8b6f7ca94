/*
 * Fills one completed-bet row from a CompletedBet. It writes race, stake, count, cost and payout
 * into text views looked up by id under the item view. It also wires the overflow button to report
 * the row's adapter position to the callback given by the adapter. Each view lookup goes through
 * one helper, which yields null when the holder has no item view.
 */
package app.lanlatec;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valvivo.alvenix.App;

import com.valvivo.alvenix.camarero.R;
import app.config.CurrencyFormatter;
import app.bets.history.CompletedBet;
import app.ui.common.BaseViewHolder;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletedBetViewHolder extends BaseViewHolder<CompletedBet> {

    public final Function1<Integer, Unit> onOverflowClickListener;

    @SuppressWarnings("WeakerAccess")
    public CompletedBetViewHolder(final View itemView, final Function1<? super Integer, Unit> overflowClickListener) {
        super(itemView);
        // The same callback instance is shared by every holder the adapter creates.
        onOverflowClickListener = (Function1<Integer, Unit>) overflowClickListener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bind(final CompletedBet element) {
        final var race = element.getRaceCardName();
        final var raceNumber = element.getRaceNumber();
        final var totalCost = element.getTotalCost();
        final var betCode = element.getBetTypeCode();
        final var selectedHorses = element.getSelectedHorses();
        ((TextView) findContainerView(R.id.tvPlaceDescription))
                .setText(race + " - " + App.Companion.getTranslations().race(raceNumber));
        ((TextView) findContainerView(R.id.tvMineTia))
                .setText(CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, element.getBaseCost(), false, null, 6, null) + " " + betCode + " - " + selectedHorses);
        ((TextView) findContainerView(R.id.tvTotalBets))
                .setText(App.Companion.getTranslations().getTotalBets() + ": " + element.getCount());
        ((TextView) findContainerView(R.id.tvTotalCost))
                .setText(App.Companion.getTranslations().getTotalCost() + ": " + CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, totalCost, false, null, 6, null));
        final TextView payoutView = (TextView) findContainerView(R.id.tvPayout);
        final BigDecimal payout = element.getPayout();
        // The dash stays when the bet has no payout or the formatter returns null, so a recycled
        // row never keeps an older payout.
        String payoutText = "-";
        if (payout != null) {
            final String formattedPayout = CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, payout, false, null, 6, null);
            if (formattedPayout != null) {
                payoutText = formattedPayout;
            }
        }
        payoutView.setText(payoutText);
        ((ImageButton) findContainerView(R.id.btnOverflowMenu))
                .setOnClickListener(v -> handleOverflowClick(this, v));
    }

    // The container view may be null, in which case no view is found
    private View findContainerView(final int id) {
        final View containerView = getItemView();
        return containerView == null ? null : containerView.findViewById(id);
    }

    private static void handleOverflowClick(final CompletedBetViewHolder holder, final View view) {
        // The position is read at click time, so it follows moves since the bind, and it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.onOverflowClickListener.invoke(holder.getAdapterPosition());
    }
}
