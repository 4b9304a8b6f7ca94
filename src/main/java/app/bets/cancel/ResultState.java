/*
 * Dialog state carrying the outcome. A true result makes CancelDialog close itself two seconds
 * after the result icon appears.
 */
package app.bets.cancel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultState extends CancelDialogState {
    public final boolean result;

    public ResultState(boolean result) {
        super((DefaultConstructorMarker) null);
        this.result = result;
    }

    public final boolean getResult() {
        return this.result;
    }
}
