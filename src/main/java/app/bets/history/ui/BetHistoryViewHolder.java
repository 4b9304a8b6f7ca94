/*
 * View holders for a bet history list that mixes date headers, bet rows and an empty-state row,
 * all sharing an Object element type. Each holder looks up its text views by id on every bind and
 * fills them from the element it is given. The caller must pass a LocalDate to the header holder
 * and a HistoricBet to the bet holder, because each bind casts its element and throws
 * ClassCastException on any other type. The bet holder also forwards taps on the row to the click
 * function it was constructed with.
 */
package app.bets.history.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvivo.alvenix.App;

import app.bets.history.BetStatus;
import app.bets.history.HistoricBet;
import app.config.CurrencyFormatter;
import app.config.FormatsKt;
import com.valvivo.alvenix.camarero.R;
import app.ui.common.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;

/**
 * Fixing the element type to Object lets a single list hold both dates and bets; each subclass
 * narrows it with a cast in bind.
 */
public abstract class BetHistoryViewHolder extends BaseViewHolder<Object> {

    public BetHistoryViewHolder(View itemView) {
        super(itemView);
    }

    public static final class HeaderViewHolder extends BetHistoryViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object element) {
            // Throws ClassCastException if the element is not a LocalDate.
            LocalDate date = (LocalDate) element;
            ((TextView) getItemView().findViewById(R.id.tvHeaderDate))
                    .setText(FormatsKt.formatLocalDate(date));
        }
    }

    public static final class BetViewHolder extends BetHistoryViewHolder {

        /**
         * Called with the currently bound bet each time the row is tapped.
         */
        public final Function1<HistoricBet, Unit> onItemClick;

        public BetViewHolder(View itemView,
                             Function1<? super HistoricBet, Unit> itemClickListener) {
            super(itemView);
            // The listener accepts HistoricBet or any supertype, so storing it under the narrower
            // type and invoking it with a HistoricBet keeps the call type-correct.
            this.onItemClick = (Function1<HistoricBet, Unit>) itemClickListener;
        }

        @Override
        public void bind(Object element) {
            // Cost is shown as "base-cost code-selection". The status is bold only for ACTIVE and
            // normal otherwise, which also undoes bold on a recycled row. The MTP and payout
            // fields show "-" when their value is null.
            HistoricBet bet = (HistoricBet) element;

            ((AppCompatTextView) getItemView().findViewById(R.id.tvBetPostDate))
                    .setText(FormatsKt.formatLocalDate(bet.getCreationDate()));
            ((TextView) getItemView().findViewById(R.id.tvBetPostTime))
                    .setText(FormatsKt.formatTime(bet.getCreationTime()));
            ((TextView) getItemView().findViewById(R.id.tvTrackName))
                    .setText(bet.getTrackName());
            ((TextView) getItemView().findViewById(R.id.tvRaceNumber))
                    .setText(App.Companion.getTranslations().race(bet.getRaceNumber()));
            ((TextView) getItemView().findViewById(R.id.tvMineTia))
                    .setText(
                            String.format("%s %s-%s",
                                    CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, bet.getBetBaseCost(), true, null, 4, null),
                                    bet.getBetCode(),
                                    bet.getBetSelection()
                            )
                    );
            ((TextView) getItemView().findViewById(R.id.tvBetCost))
                    .setText(CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, bet.getBetTotalCost(), false, null, 6, null));
            ((TextView) getItemView().findViewById(R.id.tvBetStatus))
                    .setText(bet.getBetStatus().getDisplayName());
            ((TextView) getItemView().findViewById(R.id.tvBetStatus))
                    .setTypeface(((TextView) getItemView().findViewById(R.id.tvBetStatus)).getTypeface(), (BetStatus.ACTIVE == bet.getBetStatus()) ? Typeface.BOLD : Typeface.NORMAL);
            ((TextView) getItemView().findViewById(R.id.tvRaceMtp))
                    .setText(bet.getRaceMtp() != null ?
                            App.Companion.getTranslations().getMtp() + " " + bet.getRaceMtp() :
                            "-"
                    );
            ((TextView) getItemView().findViewById(R.id.tvPayout))
                    .setText(bet.getBetPayout() != null ?
                            CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, bet.getBetPayout(), false, null, 6, null) : "-"
                    );

            // The listener is replaced on every bind, so a recycled row always reports the bet it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener(v -> onItemClicked(this, bet, v));
        }

        /**
         * Takes the holder explicitly and forwards the bet to that holder's stored click function;
         * the view argument is not used.
         */
        public static final void onItemClicked(BetViewHolder viewHolder,
                                               HistoricBet historicBet,
                                               View view) {
            viewHolder.onItemClick.invoke(historicBet);
        }
    }

    /**
     * Has no data to show; its layout alone is displayed.
     */
    public static final class EmptyViewHolder extends BetHistoryViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Intentionally empty, since the row has no fields to fill.
         */
        @Override
        public void bind(Object element) {
        }
    }
}
