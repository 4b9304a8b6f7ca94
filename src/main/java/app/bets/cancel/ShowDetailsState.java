/*
 * Dialog state for the confirmation layout. CancelDialog binds the ticket details and shows the
 * confirm and cancel buttons. showConfirmation decides whether the do-not-show checkbox is
 * visible. The details must be non-null.
 */
package app.bets.cancel;

import app.bets.history.TicketDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDetailsState extends CancelDialogState {

    public final TicketDetails details;
    public final boolean showConfirmation;

    public ShowDetailsState(TicketDetails details, boolean showConfirmation) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(details, "details");
        this.details = details;
        this.showConfirmation = showConfirmation;
    }

    public final TicketDetails getDetails() {
        return this.details;
    }

    public final boolean getShowConfirmation() {
        return this.showConfirmation;
    }
}
