/*
 * Times clicks with SystemClock.uptimeMillis and forwards to onDebouncedClick only those at least
 * debounceMillis after the last forwarded one. Subclasses implement onDebouncedClick, and onClick
 * is final so the check can't be bypassed.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click and drops the clicks that follow within the debounce time (a double
 * tap counts once).
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final long DEFAULT_DEBOUNCE_MILLIS = 500L;

    private final long debounceMillis;
    private long lastClickTime;

    public DebouncedClickListener() {
        this(DEFAULT_DEBOUNCE_MILLIS);
    }

    public DebouncedClickListener(long debounceMillis) {
        this.debounceMillis = debounceMillis;
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // 0 means no click yet. Dropped clicks don't move the window, so with 500 ms, clicks at
        // 1000, 1300 and 1600 forward the first and the third.
        if (lastClickTime != 0L && now - lastClickTime < debounceMillis) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(v);
    }
}
