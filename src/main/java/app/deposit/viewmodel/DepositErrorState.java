package app.deposit.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The state error for the {@link DepositViewModel}.
 *
 * @property message An error message.
 */
public final class DepositErrorState extends DepositState {

    /**
     * Gets an error message.
     */
    public final String message;

    /**
     * Same as passing a null message.
     */
    public DepositErrorState() {
        this(null, 1, null);
    }

    /**
     * A null message means no server text is available.
     */
    public DepositErrorState(String message) {
        super(null);
        this.message = message;
    }

    // Kotlin default-argument overload: bit 0 of mask means the message defaults to null.
    public DepositErrorState(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }

    /**
     * Gets an error message.
     */
    public final String getMessage() {
        return this.message;
    }
}
