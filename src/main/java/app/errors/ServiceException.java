package app.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Passes message and cause through unchanged.
 */
public final class ServiceException extends NetworkError {

    public ServiceException(String message, Throwable cause) {
        super(message, cause, null);
    }

    // Default-argument constructor: bit 1 drops the message, bit 2 drops the cause
    public ServiceException(String message, Throwable cause, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : message, (i & 2) != 0 ? null : cause);
    }
}
