/*
 * Dialog state holding a non-null failure. CancelDialog shows the failure's message, or a
 * translated fallback when that message is null.
 */
package app.bets.cancel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends CancelDialogState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }
}
