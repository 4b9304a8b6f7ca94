/*
 * Abstract base that passes a message and a cause up to AbstractAppException for its subclasses.
 */
package app.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Common base of the errors a network call ends with: NetworkException (the server answered with
 * an error) and ServiceException (anything else).
 */
public abstract class NetworkError extends AbstractAppException {
    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The marker argument is ignored; this overload only delegates to the two-argument
     * constructor.
     */
    public NetworkError(String message, Throwable cause, DefaultConstructorMarker marker) {
        this(message, cause);
    }
}
