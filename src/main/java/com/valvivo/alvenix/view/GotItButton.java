/*
 * Wraps the button_got_it layout in a clickable frame, so the frame itself takes the tutorial's
 * click listener.
 */
package com.valvivo.alvenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.GotItBindingBase;
import app.ui.ext.BindingExtensionsKt;

/**
 * The "Got it!" button of the tutorial pages: shows the button_got_it layout, whose text comes from
 * the translations. The tutorial screen sets its click listener.
 */
public final class GotItButton extends FrameLayout {

    public GotItButton(Context context) {
        this(context, null);
    }

    public GotItButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GotItButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The whole frame takes taps, so a click listener set on it fires wherever the button is
        // touched.
        setClickable(true);
        GotItBindingBase binding = BindingExtensionsKt.inflateBindingWithContext(R.layout.button_got_it, context, this);
        // Translations are read from App and handed to the binding once, at construction; no
        // reference to the binding is kept.
        binding.setTranslations(App.Companion.getTranslations());
    }
}
