/*
 * Fills one list row for an active bet. bind writes the race card and race label, the base cost
 * with bet type and horses, the bet count, the total cost and the getMtp value into the row's text
 * views. The overflow button passes the row's adapter position to the callback given at
 * construction, so the owner decides what to do with it.
 */
package app.evdedor;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valvivo.alvenix.App;

import app.bets.history.ActiveBet;
import app.config.CurrencyFormatter;
import com.valvivo.alvenix.camarero.R;
import app.ui.common.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveBetViewHolder extends BaseViewHolder<ActiveBet> {
    /**
     * Receives the adapter position of the row whose overflow button was pressed.
     */
    public final Function1<Integer, Unit> onOverflowClick;

    public ActiveBetViewHolder(View itemView, Function1<? super Integer, Unit> overflowClickListener) {
        super(itemView);

        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(overflowClickListener, "overflowClickListener");
        // The cast is safe here because the callback is only ever invoked with an Integer
        // position.
        this.onOverflowClick = (Function1<Integer, Unit>) overflowClickListener;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void bind(ActiveBet element) {
        Intrinsics.checkNotNullParameter(element, "element");

        // Example: race card "Main" and race number 3 give "Main - " followed by the translated
        // race label for 3.
        View view = this.getItemView();
        ((TextView) (view == null ? null : view.findViewById(R.id.tvPlaceDescription))).setText(
                element.getRaceCardName() + " - " + App.Companion.getTranslations().race(element.getRaceNumber())
        );
        view = this.getItemView();
        // mask 6: the formatter's own defaults are used for the last two parameters
        ((TextView) (view == null ? null : view.findViewById(R.id.tvMineTia))).setText(
                CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, element.getBaseCost(), false, null, 6, null) + " " +
                        element.getBetTypeCode() + " - " +
                        element.getSelectedHorses()
        );
        // Example: a count of 4 gives the translated total-bets label followed by ": 4".
        view = this.getItemView();
        ((TextView) (view == null ? null : view.findViewById(R.id.tvTotalBets))).setText(
                App.Companion.getTranslations().getTotalBets() + ": " + element.getCount()
        );
        view = this.getItemView();
        ((TextView) (view == null ? null : view.findViewById(R.id.tvTotalCost))).setText(
                App.Companion.getTranslations().getTotalCost() + ": " +
                        CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, element.getTotalCost(), false, null, 6, null)
        );
        view = this.getItemView();
        ((TextView) (view == null ? null : view.findViewById(R.id.tvMtp))).setText(
                String.valueOf(element.getMtp())
        );
        // The listener is set again on every bind, so a recycled row reports its current position.
        view = this.getItemView();
        ((ImageButton) (view == null ? null : view.findViewById(R.id.btnOverflowMenu))).setOnClickListener((v) -> {
            handleOverflowClick(this, v);
        });
    }

    private static void handleOverflowClick(ActiveBetViewHolder viewHolder, View v) {
        // The position is read when the click happens, not at bind time, so it still holds if rows
        // moved after binding. It can be RecyclerView.NO_POSITION (-1) if the row has no current
        // position.
        viewHolder.onOverflowClick.invoke(viewHolder.getAdapterPosition());
    }
}
