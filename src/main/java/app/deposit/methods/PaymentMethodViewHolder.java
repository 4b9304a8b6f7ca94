/*
 * Fills one payment-method row from a DepositMethod: icon and title chosen by method type, a help
 * button, limits, fees, availability, description and a deposit button. Both callbacks get
 * getAdapterPosition() read at click time, not the position at bind time. When the element carries
 * an error message the deposit button is disabled and the error text shown; otherwise the button
 * is enabled and the error view hidden. Because holders are reused, bind sets every view it
 * touches in both branches, including clearing listeners.
 */
package app.deposit.methods;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.banking.accounts.PaymentFee;
import app.deposit.DepositMethod;
import app.deposit.DepositMethodType;
import app.deposit.DepositTypeFilter;
import app.ui.common.BaseViewHolder;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.config.FormatsKt;

public final class PaymentMethodViewHolder extends BaseViewHolder<DepositMethod> {

    public final Function1<Integer, Unit> depositClickListener;
    public final Function1<Integer, Unit> infoClickListener;

    @SuppressWarnings("unchecked")
    public PaymentMethodViewHolder(View itemView,
                                   Function1<? super Integer, Unit> depositBtnClickListener,
                                   Function1<? super Integer, Unit> depositInfoBtnClickListener) {
        super(itemView);
        Intrinsics.
                checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(depositBtnClickListener, "depositBtnClickListener");
        Intrinsics.checkNotNullParameter(depositInfoBtnClickListener, "depositInfoBtnClickListener");
        this.depositClickListener = (Function1<Integer, Unit>) depositBtnClickListener;
        this.infoClickListener = (Function1<Integer, Unit>) depositInfoBtnClickListener;
    }

    @Override
    public void bind(DepositMethod element) {
        Intrinsics.checkNotNullParameter(element, "element");
        View view = this.getItemView();
        ((ImageView) (view == null ? null : view.findViewById(R.id.ivMethodDrawable))).setImageResource(this.iconFor(element.getDepositMethodType()));
        View view1 = this.getItemView();
        ((TextView) (view1 == null ? null : view1.findViewById(R.id.tvPaymentTitle))).setText(DepositMethodLabels.INSTANCE.labelFor(element.getDepositMethodType()));
        View view2 = this.getItemView();
        ImageButton button = (ImageButton) (view2 == null ? null : view2.findViewById(R.id.btnHelp));
        int visibility;
        // The help button gets a listener and is shown only for elements DepositTypeFilter
        // accepts; otherwise its listener is removed as well, so a reused row cannot fire a stale
        // one.
        if (DepositTypeFilter.isSupported(element)) {
            button.setOnClickListener(clicked -> this.infoClickListener.invoke(this.getAdapterPosition()));
            // 0 and 8 are the values of View.VISIBLE and View.GONE.
            visibility = 0;
        } else {
            button.setOnClickListener(null);
            visibility = 8;
        }
        button.setVisibility(visibility);
        View view3 = this.getItemView();
        TextView limitView = (TextView) (view3 == null ? null : view3.findViewById(R.id.tvPaymentLimit));
        // formatOptionRange may return null, in which case the row shows the translated "none"
        // text.
        String limits = FormatsKt.formatOptionRange(element.getLimits());
        limitView.setText(limits == null ? App.Companion.getTranslations().getNone() : limits);
        View view4 = this.getItemView();
        TextView feesView = (TextView) (view4 == null ? null : view4.findViewById(R.id.tvFees));
        PaymentFee fee = element.getFee();
        // A missing fee and a fee whose describe() gives null both fall back to the "none" text.
        String feeText = fee == null ? null : fee.describe();
        feesView.setText(feeText == null ? App.Companion.getTranslations().getNone() : feeText);
        View view5 = this.getItemView();
        ((TextView) (view5 == null ? null : view5.findViewById(R.id.tvAvailability))).setText(element.getAvailability());
        View view6 = this.getItemView();
        ((TextView) (view6 == null ? null : view6.findViewById(R.id.tvPaymentDescription))).setText(element.getDescription());
        View view7 = this.getItemView();
        ((MaterialButton) (view7 == null ? null : view7.findViewById(R.id.btnPayment))).setText(App.Companion.getTranslations().getDeposit());
        View view8 = this.getItemView();
        ((TextView) (view8 == null ? null : view8.findViewById(R.id.tvPaymentLimitLabel))).setText(App.Companion.getTranslations().getDepositLimit());
        // Any non-null message, even an empty one, takes the disabled branch.
        if (element.getErrorMessage() != null) {
            View paymentContainer = this.getItemView();
            MaterialButton paymentButton = (MaterialButton) (paymentContainer == null ? null : paymentContainer.findViewById(R.id.btnPayment));
            paymentButton.setEnabled(false);
            // Removing the listener keeps a reused row from firing the deposit callback of an
            // earlier bind.
            paymentButton.setOnClickListener(null);
            View errorContainer = this.getItemView();
            TextView errorView = (TextView) (errorContainer == null ? null : errorContainer.findViewById(R.id.tvErrorMessage));
            View errorTextContainer = this.getItemView();
            ((TextView) (errorTextContainer == null ? null : errorTextContainer.findViewById(R.id.tvErrorMessage))).setText(element.getErrorMessage());
            errorView.setVisibility(View.VISIBLE);
        } else {
            View paymentContainer = this.getItemView();
            MaterialButton paymentButton = (MaterialButton) (paymentContainer == null ? null : paymentContainer.findViewById(R.id.btnPayment));
            paymentButton.setEnabled(true);
            // Position is read when the click happens, so a row that has moved since bind still
            // reports its current index.
            paymentButton.setOnClickListener(clicked -> this.depositClickListener.invoke(this.getAdapterPosition()));
            View errorContainer = this.getItemView();
            TextView errorView = (TextView) (errorContainer == null ? null : errorContainer.findViewById(R.id.tvErrorMessage));
            View errorTextContainer = this.getItemView();
            ((TextView) (errorTextContainer == null ? null : errorTextContainer.findViewById(R.id.tvErrorMessage))).setText((CharSequence) null);
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the row icon per method type; a type not listed throws rather than leaving the icon
     * unset.
     */
    public final int iconFor(DepositMethodType depositMethodType) {
        switch (depositMethodType) {
            case ACH:
                return R.drawable.ach_icon;
            case ADK:
                return R.drawable.adk_icon;
            case CARD:
                return R.drawable.card;
            case PNM:
                return R.drawable.pnm_icon;
            case DIGITAL_LINK:
                return R.drawable.money_bill;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
