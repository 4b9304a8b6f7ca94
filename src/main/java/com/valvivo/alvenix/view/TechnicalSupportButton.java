/*
 * Passes every constructor straight to AppCompatButton, adding nothing of its own; its look and
 * behaviour come from the layout, styles and the code that sets it up.
 */
package com.valvivo.alvenix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button of the customer help dialog (call or e-mail technical support); the dialog sets its
 * text and click action.
 */
public final class TechnicalSupportButton extends AppCompatButton {

    public TechnicalSupportButton(Context context) {
        super(context);
    }

    public TechnicalSupportButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TechnicalSupportButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
