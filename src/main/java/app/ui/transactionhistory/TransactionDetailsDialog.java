/*
 * Modal dialog that shows one historic transaction: its date, time, type and formatted amount in
 * fixed text views, followed by a container of detail rows with bold labels. bindTransaction
 * drives the flow. It empties the container, fills the fixed fields and then calls
 * populateDetails, which adds rows only for the values that are present. The fragment keeps one
 * instance and rebinds it on every tap, so clearing first is what stops rows from piling up across
 * transactions.
 */
package app.ui.transactionhistory;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.config.CurrencyFormatter;
import app.config.FormatsKt;
import app.databinding.CardItemBinding;
import app.transactions.HistoricTransaction;
import app.transactions.Product;
import app.transactions.ProductFormatKt;
import app.transactions.WinningTicket;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import java.math.BigDecimal;

public final class TransactionDetailsDialog extends Dialog {

	public TransactionDetailsDialog(Context ctx) {
		// The dialog layout is inflated through a data binding that receives the app's
		// translations, and its root becomes the content view.
		super(ctx, R.style.App_Dialog_Default_Style);
		setCancelable(true);
		Context ctx2 = getContext();

		app.databinding.CardItemBinding cardItemBinding = (app.databinding.CardItemBinding) BindingExtensionsKt.inflateBindingWithContext$default(R.layout.transaction_details_dialog, ctx2, null, 2, null);

		cardItemBinding.setTranslations(App.Companion.getTranslations());

		setContentView(cardItemBinding.getRoot());
	}

	public final SpannableString buildBoldLabel(String label, String value) {
		// Example: label "Bet" and value "2x" produce "Bet: 2x", with "Bet:" passed as
		// createBoldedText's second argument.
		String label2 = label + ":";
		return UiExtensionsKt.createBoldedText(label2 + " " + value, label2);
	}

	public final androidx.appcompat.widget.AppCompatTextView createDetailRow(ViewGroup parent, String label, String value) {
		// The caller adds the returned row to the container; this method only inflates it and sets
		// its text.
		androidx.appcompat.widget.AppCompatTextView root = (androidx.appcompat.widget.AppCompatTextView) UiExtensionsKt.inflateView(parent, R.layout.transaction_details_element);
		root.setText(buildBoldLabel(label, value));
		return root;
	}

	public final void clearDetails() {
		LinearLayout container = (LinearLayout) findViewById(R.id.llDetailsContainer);
		// Removes every row added by earlier populateDetails calls; bindTransaction calls this
		// first because the same dialog is reused.
		container.removeAllViews();
	}

	public final void populateDetails(HistoricTransaction transaction) {
		// Rows are added in a fixed order: status, then bet and race date for a winning ticket,
		// then ticket serial number, then order reference. Each optional row is skipped when its
		// value is null.
		String statusText = getStatusText(transaction);
		LinearLayout llDetailsContainer1 = (LinearLayout) findViewById(R.id.llDetailsContainer);

		// The status row is added only for non-empty text, so an empty description or formatted
		// product adds nothing. The whole status text is bold, not just a label.
		if ((statusText.length() > 0 ? true : null) != null) {

			LinearLayout root = (LinearLayout) findViewById(R.id.llDetailsContainer);
			androidx.appcompat.widget.AppCompatTextView detailItemView = (AppCompatTextView) UiExtensionsKt.inflateView(root, R.layout.transaction_details_element);

			SpannableString spannable = new SpannableString(statusText);
			spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, statusText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			detailItemView.setText(spannable);

			llDetailsContainer1.addView(detailItemView);
		}
		WinningTicket winningTicket = transaction.getWinningTicket();
		if (winningTicket != null) {

			LinearLayout root1 = (LinearLayout) findViewById(R.id.llDetailsContainer);
			// A winning ticket always adds both rows, bet and race date, together.
			View element1 = createDetailRow(root1, App.Companion.getTranslations().getBet(), winningTicket.getBet());
			llDetailsContainer1.addView(element1);

			LinearLayout root2 = (LinearLayout) findViewById(R.id.llDetailsContainer);
			View element2 = createDetailRow(root2, App.Companion.getTranslations().getRaceDate(), winningTicket.getRaceDate());
			llDetailsContainer1.addView(element2);
		}
		String ticketSerialNumber = transaction.getTicketSerialNumber();
		if (ticketSerialNumber != null) {
			LinearLayout root2 = (LinearLayout) findViewById(R.id.llDetailsContainer);

			View view = createDetailRow(root2, App.Companion.getTranslations().getTicketSerialNumber(), ticketSerialNumber);
			llDetailsContainer1.addView(view);
		}
		String orderReference = transaction.getOrderReference();
		if (orderReference != null) {
			LinearLayout root3 = (LinearLayout) findViewById(R.id.llDetailsContainer);
			View view1 = createDetailRow(root3, App.Companion.getTranslations().getOrderReference(), orderReference);
			llDetailsContainer1.addView(view1);
		}
	}

	public final String getStatusText(HistoricTransaction transaction) {
		// A transaction without a product falls back to its description; otherwise the product is
		// formatted for display.
		if (transaction.getProduct() == null) {
			return transaction.getDescription();
		}
		Product product = transaction.getProduct();
		return ProductFormatKt.format(product);
	}

	public final void bindTransaction(HistoricTransaction historicTransaction) {
		clearDetails();

		AppCompatTextView tvTransactionDate = (AppCompatTextView) findViewById(R.id.tvTransactionDate);
		{
			// Date and time come from the same date-time value, split into a short date and a time
			// string.
			org.threeten.bp.LocalDate localDate = historicTransaction.getDateTime().toLocalDate();
			tvTransactionDate.setText(FormatsKt.formatShortDate(localDate));
		}


		TextView tvTransactionTime = (AppCompatTextView) findViewById(R.id.tvTransactionTime);
		{
			org.threeten.bp.LocalTime localTime2 = historicTransaction.getDateTime().toLocalTime();
			tvTransactionTime.setText(FormatsKt.formatTime(localTime2));
		}


		((AppCompatTextView) findViewById(R.id.tvTransactionType)).setText(historicTransaction.getType());

		TextView tvTransactionAmount = (AppCompatTextView) findViewById(R.id.tvTransactionAmount);

		String value;
		{
			BigDecimal amount = historicTransaction.getAmount();
			// Defaults to "-", so the amount view shows a dash when the transaction has no amount
			// or the formatter returns null.
			value = "-";

			if (amount != null) {
				String it = CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, amount, false, null, 6, null);
				if (it != null) {
					value = it;
				}
			}
		}
		tvTransactionAmount.setText(value);
		// Detail rows are added last, after clearDetails has emptied the container at the start of
		// this method.
		populateDetails(historicTransaction);
	}
}
