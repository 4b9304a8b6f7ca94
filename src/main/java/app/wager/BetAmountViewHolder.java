/*
 * Shows one bet amount and passes taps on its row to the listener along with that amount.
 */
package app.wager;

import android.view.View;
import android.widget.TextView;

import com.valvivo.alvenix.camarero.R;
import app.config.CurrencyFormatter;
import app.ui.common.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;

public final class BetAmountViewHolder extends BaseViewHolder<BigDecimal> {

    public final Function1<BigDecimal, Unit> onClickListener;

    @SuppressWarnings("unchecked")
    public BetAmountViewHolder(View itemView, Function1<? super BigDecimal, Unit> onClickListener) {
        super(itemView);
        this.onClickListener = (Function1<BigDecimal, Unit>) onClickListener;
    }

    private void onAmountClicked(BigDecimal amount) {
        onClickListener.invoke(amount);
    }

    @Override
    public void bind(BigDecimal element) {
        // The click listener is replaced on every bind and captures the bound element, so a
        // recycled holder reports its current amount. The formatter gets true for the flag that
        // the account dialog passes as false.
        itemView.findViewById(R.id.flAmountItem).setOnClickListener(clicked -> onAmountClicked(element));
        ((TextView) itemView.findViewById(R.id.tvBetAmount)).setText(CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, element, true, null, 4, null));
    }
}
