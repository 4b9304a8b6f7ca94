/*
 * Dialog state for the loading layout. CancelDialog shows the carried ticket details with a
 * progress indicator and no buttons. The details must be non-null.
 */
package app.bets.cancel;

import app.bets.history.TicketDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingState extends CancelDialogState {
    public final TicketDetails details;

    public LoadingState(TicketDetails details) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(details, "details");
        this.details = details;
    }

    public final TicketDetails getDetails() {
        return this.details;
    }
}
