/*
 * Draws a plain line in the divider colour; its size comes wholly from its layout params.
 */
package com.valvivo.alvenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valvivo.alvenix.camarero.R;

/**
 * A thin separator line in the divider colour; its thickness is the height the layout gives it.
 */
public final class DividerView extends View {

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A background given by the layout or a style wins; the divider colour is only the
        // fallback.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorDivider));
        }
    }
}
