/*
 * A full-area tinted view that show() and hide() switch on and off; because it is clickable, it
 * takes the taps meant for the views beneath it.
 */
package com.valvivo.alvenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valvivo.alvenix.camarero.R;

/**
 * A dimming layer laid over a screen while a top sheet is open (the layouts start it hidden).
 * Its click listener, set by the screen, closes the sheet.
 */
public final class OverlayView extends View {

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            // A background set by the layout or a style wins over the overlay colour.
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorOverlay));
        }
        // A clickable view consumes the touches it receives, so the screen under the overlay can't
        // be used while it shows.
        setClickable(true);
    }

    public final void show() {
        setVisibility(VISIBLE);
    }

    public final void hide() {
        // GONE rather than INVISIBLE, so the hidden overlay takes no space in the layout.
        setVisibility(GONE);
    }
}
