/*
 * Abstract base for app exceptions that take a message and an optional cause; the marker
 * constructor just delegates.
 */
package app.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractAppException extends AppException {
    public AbstractAppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AbstractAppException(String message, Throwable cause, DefaultConstructorMarker marker) {
        this(message, cause);
    }
}
