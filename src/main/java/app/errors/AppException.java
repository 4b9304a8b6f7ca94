/*
 * Root unchecked exception that passes message and cause to RuntimeException and also keeps the
 * message in a public field, read through getErrorMessage.
 */
package app.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AppException extends RuntimeException {

    /**
     * May be null, because some subclasses pass a null message (UnknownException,
     * NoDataException).
     */
    public final String message;
    public final String getErrorMessage() {
        return this.message;
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    // Default-argument constructor: bit 2 of the mask drops the cause
    public AppException(String message, Throwable cause, int i, DefaultConstructorMarker marker) {
        // Mask 2, as subclasses pass it, turns any given cause into null.
        this(message, (i & 2) != 0 ? null : cause);
    }
}
