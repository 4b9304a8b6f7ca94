/*
 * Fills one withdrawal-method row from a WithdrawalMethod and sends the row's two buttons to
 * callbacks that take a position. bind sets the icon, title, limit, fee and description texts and
 * the translated labels. It then either enables the withdraw button or shows the method's error
 * message, depending on whether an error message is present. Both click handlers pass
 * getAdapterPosition to the functions given in the constructor, so the caller maps the position
 * back to its own item.
 */
package app.withdrawal2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.banking.accounts.PaymentFee;
import app.config.FormatsKt;
import app.ui.common.BaseViewHolder;
import app.withdrawal.WithdrawalMethod;
import app.withdrawal.WithdrawalMethodsKt;
import app.withdrawal.WithdrawalType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalMethodViewHolder extends BaseViewHolder<WithdrawalMethod> {

    /**
     * Called when the withdraw button is tapped, with the row's adapter position read at click
     * time.
     */
    public final Function1<Integer, Unit> methodClickListener;
    /**
     * Called when the help button is tapped, also with the adapter position.
     */
    public final Function1<Integer, Unit> infoButtonClickListener;

    public WithdrawalMethodViewHolder(View itemView, Function1<? super Integer, Unit> withdrawalMethodClickListener,
                                      Function1<? super Integer, Unit> withdrawalInfoBtnClickListener) {
        super(itemView);
        // The cast narrows the wildcard type so invoke accepts an Integer. The same function
        // object is kept.
        this.methodClickListener = (Function1<Integer, Unit>) withdrawalMethodClickListener;
        this.infoButtonClickListener = (Function1<Integer, Unit>) withdrawalInfoBtnClickListener;
    }

    @Override
    public void bind(WithdrawalMethod element) {
        ((ImageView) getItemView().findViewById(R.id.ivMethodDrawable))
            .setImageResource(getMethodIconRes(element.getType()));
        ((TextView) getItemView().findViewById(R.id.tvPaymentTitle)).setText(element.getName());

        // Both branches set visibility and listener because holders are reused. Without the else
        // branch, a recycled row could keep a previous item's visible button and click handler.
        ImageButton infoBtn = getItemView().findViewById(R.id.btnHelp);
        // The help button is shown only for a supported method that has no error message.
        if (WithdrawalMethodsKt.isSupported(element) && element.getErrorMessage() == null) {
            infoBtn.setVisibility(View.VISIBLE);
            infoBtn.setOnClickListener(v -> onInfoButtonClicked(this, v));
        } else {
            infoBtn.setVisibility(View.GONE);
            infoBtn.setOnClickListener(null);
        }

        // When formatOptionRange returns null, the translated "none" text is shown instead of an
        // empty field.
        String limitText = FormatsKt.formatOptionRange(element.getLimits());
        ((TextView) getItemView().findViewById(R.id.tvPaymentLimit))
            .setText(limitText != null ?
                    limitText :
                    App.Companion.getTranslations().getNone());

        // The fee text stays null when there are no fees or when describe returns null. Both cases
        // fall back to the "none" text.
        String feesDescription = null;
        PaymentFee fees = element.getFees();
        if (fees != null) {
            feesDescription = fees.describe();
        }
        ((TextView) getItemView().findViewById(R.id.tvFees))
            .setText(feesDescription != null ? feesDescription : App.Companion.getTranslations().getNone());

        ((TextView) getItemView().findViewById(R.id.tvPaymentDescription)).setText(element.getDescription());
        ((MaterialButton) getItemView().findViewById(R.id.btnPayment))
            .setText(App.Companion.getTranslations().getWithdraw());
        ((TextView) getItemView().findViewById(R.id.tvPaymentLimitLabel))
            .setText(App.Companion.getTranslations().getWithdrawLimit());

        ((TextView) getItemView().findViewById(R.id.tvAvailabilityLabel)).setVisibility(View.GONE);
        ((TextView) getItemView().findViewById(R.id.tvAvailability)).setVisibility(View.GONE);

        // A non-null error message disables the withdraw button, removes its listener and shows
        // the message. Otherwise the button is enabled and wired, and the error view is hidden and
        // cleared, so reused rows do not keep a previous state.
        if (element.getErrorMessage() != null) {
            ((MaterialButton) getItemView().findViewById(R.id.btnPayment)).setEnabled(false);
            ((MaterialButton) getItemView().findViewById(R.id.btnPayment)).setOnClickListener(null);

            ((TextView) getItemView().findViewById(R.id.tvErrorMessage)).setVisibility(View.VISIBLE);
            ((TextView) getItemView().findViewById(R.id.tvErrorMessage)).setText(element.getErrorMessage());
        } else {
            ((MaterialButton) getItemView().findViewById(R.id.btnPayment)).setEnabled(true);
            ((MaterialButton) getItemView().findViewById(R.id.btnPayment))
                .setOnClickListener(v -> onMethodClicked(this, v));

            ((TextView) getItemView().findViewById(R.id.tvErrorMessage)).setVisibility(View.GONE);
            ((TextView) getItemView().findViewById(R.id.tvErrorMessage)).setText(null);
        }
    }

    /**
     * The position is read when the click happens, not at bind time. It therefore follows moves
     * made since bind, but it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
     */
    private void onMethodClicked(WithdrawalMethodViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.methodClickListener.invoke(this$0.getAdapterPosition());
    }

    private void onInfoButtonClicked(WithdrawalMethodViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.infoButtonClickListener.invoke(this$0.getAdapterPosition());
    }

    /**
     * Maps each WithdrawalType to its drawable. Any constant without a case throws
     * NoWhenBranchMatchedException, so a new type needs a case here.
     */
    public final int getMethodIconRes(WithdrawalType type) {
        switch (type) {
            case RADK:
                return R.drawable.adk_icon;
            case RACH:
                return R.drawable.bank;
            case CHK:
                return R.drawable.ach_icon;
            case RDL:
                return R.drawable.money_bill;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
