/*
 * Binds one bet pool total row: the pool name, its amount through the shared currency formatter,
 * and a background that alternates by list position so neighbouring rows stand apart.
 */
package f.f.a.o.h.betpooltotals;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvivo.alvenix.camarero.R;

import app.config.CurrencyFormatter;
import app.racing.model.BetPoolTotal;
import app.ui.common.BaseViewHolder;

public final class BetPoolTotalViewHolder extends BaseViewHolder<BetPoolTotal> {
    public BetPoolTotalViewHolder(View viewItem) {
        super(viewItem);
    }

    @Override
    public void bind(BetPoolTotal element) {
        ((AppCompatTextView)this.getItemView().findViewById(R.id.tvPoolName)).setText(element.getName());
        // Formatted with the formatter's default options
        String formattedPoolAmount = CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, element.getAmount(), false, null, 6, null);
        ((AppCompatTextView)this.getItemView().findViewById(R.id.tvPoolAmount)).setText(formattedPoolAmount);
        // Even positions are white and odd ones light gray. For example, position 3 gives 3 % 2 =
        // 1 and so gray, and NO_POSITION (-1) gives -1 and is also gray.
        int color = this.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.lighter_gray;
        ((ConstraintLayout)this.getItemView().findViewById(R.id.clBetPoolTotalContainer)).setBackgroundResource(color);
    }
}
