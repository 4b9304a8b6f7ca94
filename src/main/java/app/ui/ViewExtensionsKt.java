/*
 * Static view helpers; setDebouncedClickListener only installs the listener, and the debounce
 * itself lives in DebouncedClickListener.onClick.
 */
package app.ui;

import android.view.View;

/**
 * View helpers.
 */
public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    /** Sets a listener that takes one click of a quick series (see DebouncedClickListener). */
    public static void setDebouncedClickListener(View view, DebouncedClickListener listener) {
        view.setOnClickListener(listener);
    }
}
