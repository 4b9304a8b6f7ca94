/*
 * Horizontal row showing a step number and its instruction text. The constructor inflates the row
 * layout into itself and adds equal top and bottom padding of a quarter margin; setStep then
 * writes the number with a trailing dot and the instruction into the two text views.
 */
package app.transfer.mode.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;


import com.valvivo.alvenix.camarero.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** * Transfer option step with number and instruction. */
public final class TransferStepView extends LinearLayout {

    public final void setStep(int stepNumber, String instruction) {
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        @SuppressLint("SetTextI18n") AppCompatTextView tvNumber = findViewById(R.id.tvNumber);
        // For stepNumber 3 the label reads "3.".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(stepNumber);
        stringBuilder.append('.');
        tvNumber.setText(stringBuilder.toString());
        ((AppCompatTextView) findViewById(R.id.tvInstruction)).setText(instruction);
    }

    public TransferStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, R.layout.digital_link_transfer_option_step_view, this);
        setOrientation(LinearLayout.HORIZONTAL);
        // Padding is applied above and below only, with none at the sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_quarter);
        setPadding(0, padding, 0, padding);
    }

    public TransferStepView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask drops attrs and bit 4 drops the style, so mask 6 yields (context,
        // null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
