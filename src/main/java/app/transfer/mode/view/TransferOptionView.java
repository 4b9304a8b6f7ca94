/*
 * Layout that shows the instructions and confirm button for one transfer mode and option. The
 * constructor inflates it through a data binding and hands the binding the app translations. bind
 * then shows the amount field only for withdrawal, inserts the numbered step views from
 * StepViewFactory at the top of the instructions container, and wires the confirm button to pass
 * the mode and the entered amount to the caller.
 */
package app.transfer.mode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.databinding.TransferInstructionsBinding;
import app.transfer.mode.TransferMode;
import app.transfer.mode.TransferOption;
import app.ui.ext.BindingExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * Transfer option view (Deposit/Withdrawal).
 */
public final class TransferOptionView extends LinearLayout {
    /**
     * Converting through String.valueOf keeps the double's short decimal form, e.g. 12.3 becomes
     * BigDecimal 12.3 rather than the long binary expansion new BigDecimal(12.3) gives.
     */
    public static final void onConfirmClick(Function2 onClick, TransferMode mode, TransferOptionView optionView, View view) {
        Intrinsics.checkNotNullParameter(mode, "$mode");
        Intrinsics.checkNotNullParameter(optionView, "this$0");
        double value = ((CurrencyField) optionView.findViewById(R.id.currencyFieldDeposit)).getValue();
        onClick.invoke(mode, new BigDecimal(String.valueOf(value)));
    }
    /**
     * Fills the view with instructions for a given [mode].
     * @param mode Selected transfer mode (Deposit/Withdrawal).
     * @param option Selected transfer option (Self-service/Teller).
     * @param onClick Callback for the button click; receives the mode and the entered amount.
     */
    public final void bind(TransferMode mode, TransferOption option, final Function2<? super TransferMode, ? super BigDecimal, Unit> onClick) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        FrameLayout depositAmountContainer = findViewById(R.id.depositAmountContainer);
        Intrinsics.checkNotNullExpressionValue(depositAmountContainer, "depositAmountContainer");
        // Visible for withdrawal; for deposit GONE also removes the container from the layout.
        depositAmountContainer.setVisibility(TransferMode.WITHDRAWAL == mode ? View.VISIBLE : View.GONE);

        Context context = getContext();

        int index = 0;
        // The container is not cleared first, so calling bind twice adds a second copy of the
        // steps.
        for (Object o : StepViewFactory.instance.createStepViews(context, mode, option)) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View stepView = (View) o;
            LinearLayout instructionsContainer = findViewById(R.id.instructionsContainer);
            // Inserting at the running index puts the steps in order ahead of any existing
            // children, e.g. step 1 at 0 and step 2 at 1.
            instructionsContainer.addView(stepView, index);
            index = nextIndex;
        }

        FrameLayout btnAlveNix = findViewById(R.id.btnAlveNix);
        // The listener captures this call's mode and onClick, and a later bind replaces it.
        btnAlveNix.setOnClickListener(view -> TransferOptionView.onConfirmClick(onClick, mode, this, view));
    }

    public TransferOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        TransferInstructionsBinding binder = (TransferInstructionsBinding) BindingExtensionsKt.inflateBindingWithContext(R.layout.digital_link_transfer_option_view, context, this);
        binder.setTranslations(App.Companion.getTranslations());
    }

    public TransferOptionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask drops attrs and bit 4 drops the style, e.g. mask 6 yields (context,
        // null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
