/*
 * A vertical LinearLayout that builds its own two TextViews in code and exposes setters for their
 * text.
 */
package com.valvivo.alvenix.screen.main.alvenix.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valvivo.alvenix.camarero.R;

/**
 * One of the choices of the AlveNix main screen (deposit, withdrawal, terminal): a title over a
 * description; the screen sets the click action.
 */
public final class AlveNixMainButton extends LinearLayout {
    private final TextView titleView;
    private final TextView descriptionView;

    /**
     * The shorter constructors delegate with null attributes and style 0, so all three paths reach
     * the same setup.
     */
    public AlveNixMainButton(Context context) {
        this(context, null);
    }

    public AlveNixMainButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlveNixMainButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The layout itself is made clickable, so it handles touches over its whole area.
        setClickable(true);
        int padding = getResources().getDimensionPixelSize(R.dimen.spacingNormal);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary));
        // The size is in scaled pixels, the unit setTextSize uses when none is given.
        titleView.setTextSize(18);
        descriptionView = new TextView(context);
        descriptionView.setTextColor(ContextCompat.getColor(context, R.color.colorTextSecondary));
        // Added in this order, so the title sits above the description.
        addView(titleView);
        addView(descriptionView);
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    public final void setDescription(String description) {
        descriptionView.setText(description);
    }
}
