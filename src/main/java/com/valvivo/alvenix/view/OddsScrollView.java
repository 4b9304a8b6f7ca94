/*
 * Exposes ScrollView's own touch handling through a(), so a drag received by another view can
 * scroll this one vertically in step.
 */
package com.valvivo.alvenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A vertical scroll view of the odds board that can be scrolled by a touch made on another view: the board's side
 * bar and its table are scrolled together by handing each one the same touch event.
 */
public final class OddsScrollView extends ScrollView {

    public OddsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls this view by the touch event as if it had been made on it. */
    public final boolean a(MotionEvent event) {
        // Scroll distance comes from the event's movement, so a drag sequence handed here moves
        // this view too.
        return super.onTouchEvent(event);
    }
}
