/*
 * A stateless dialog state shared as one instance. render compares the given state against it and
 * then closes the dialog if it is showing.
 */
package app.bets.cancel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdleState extends CancelDialogState {

    public static final IdleState INSTANCE;

    public IdleState() {
        super((DefaultConstructorMarker) null);
    }

    static {
        IdleState instance = new IdleState();
        INSTANCE = instance;
    }
}
