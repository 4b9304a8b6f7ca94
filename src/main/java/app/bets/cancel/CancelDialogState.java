/*
 * Common parent of the states that CancelDialog.render displays.
 */
package app.bets.cancel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CancelDialogState {
    public CancelDialogState() {

    }

    public CancelDialogState(DefaultConstructorMarker marker) {
        this();
    }
}
