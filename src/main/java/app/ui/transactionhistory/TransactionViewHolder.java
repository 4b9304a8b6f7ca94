/*
 * Row view holders for the transaction history list. One is a placeholder row that binds nothing.
 * The other fills in date, type, description and amount and reports taps to a listener passed in.
 * Both share one abstract base, so the list can hold either under the Object element type.
 */
package app.ui.transactionhistory;

import android.view.View;
import android.widget.TextView;

import com.valvivo.alvenix.camarero.R;
import app.config.CurrencyFormatter;
import app.config.FormatsKt;
import app.transactions.HistoricTransaction;
import app.transactions.ProductFormatKt;
import app.ui.common.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;

public abstract class TransactionViewHolder extends BaseViewHolder<Object> {
    public TransactionViewHolder(View itemView) {
        super(itemView);
    }

    public static final class PlaceholderViewHolder extends TransactionViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object element) {

        }
    }

    public static final class HistoricTransactionViewHolder extends TransactionViewHolder {
        public final Function1<HistoricTransaction,Unit> clickListener;

        public HistoricTransactionViewHolder(View itemView,Function1<? super HistoricTransaction,Unit> clickListener) {
            super(itemView);
            // The cast only drops the wildcard, and the listener is only ever invoked with a
            // HistoricTransaction.
            this.clickListener = (Function1<HistoricTransaction,Unit>)clickListener;
        }

        @Override
        public void bind(Object element) {
            // Any element other than a HistoricTransaction throws ClassCastException here.
            HistoricTransaction historicTransaction = (HistoricTransaction) element;

            ((TextView)getItemView().findViewById(R.id.tvTransactionDate)).setText(FormatsKt.formatLocalDate(historicTransaction.getDateTime().toLocalDate()));
            ((TextView)getItemView().findViewById(R.id.tvTicketType)).setText(historicTransaction.getType());

            // A product, when present, takes precedence over the plain description.
            CharSequence description = historicTransaction.getProduct() == null ? historicTransaction.getDescription() : ProductFormatKt.format(historicTransaction.getProduct());

            TextView tvDescription = (TextView)this.getItemView().findViewById(R.id.tvDescription);
            // An empty description hides the view with GONE so it takes no row space. The text is
            // also cleared so a recycled row shows nothing stale.
            if (description.length() == 0) {
                tvDescription.setText(null);
                tvDescription.setVisibility(View.GONE);
            } else {
                tvDescription.setText(description);
                tvDescription.setVisibility(View.VISIBLE);
            }

            BigDecimal amount = historicTransaction.getAmount();
            // Formatted with the formatter's default options
            String amountStr = amount != null ? CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, amount, false, null, 6, null) : null;
            // A missing amount is shown as a dash.
            if(amountStr == null) {
                amountStr = "-";
            }
            ((TextView)getItemView().findViewById(R.id.tvTransactionAmount)).setText(amountStr);

            // Set again on each bind so that a recycled row reports the transaction it now shows,
            // not the one it first held.
            itemView.setOnClickListener((view)-> TransactionViewHolder.HistoricTransactionViewHolder.onClickTransaction(this,historicTransaction,view));
        }

        public static final void onClickTransaction(HistoricTransactionViewHolder this$0,HistoricTransaction historicTransaction,View view) {
            this$0.clickListener.invoke(historicTransaction);
        }
    }
}
