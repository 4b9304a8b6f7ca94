/*
 * AdkEvent subtype that carries an optional message string, which may be null.
 */
package app.deposit.achadk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Failure extends AdkEvent {
    public final String message;

    public Failure() {
        this(null, 1, null);
    }

    public Failure(String message) {
        super(null);
        this.message = message;
    }

    /**
     * Bit 0 of the mask replaces the message with null, so the no-argument constructor, which
     * passes mask 1, gives a Failure whose message is null.
     */
    public /* synthetic */ Failure(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public final String getMessage() {
        return this.message;
    }
}
