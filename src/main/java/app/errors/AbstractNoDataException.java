/*
 * Abstract base for exceptions that carry only a message; the cause is always null.
 */
package app.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractNoDataException extends AppException {
    public AbstractNoDataException(String message) {
        super(message, null);
    }

    public AbstractNoDataException(String message, DefaultConstructorMarker marker) {
        this(message);
    }
}
