/*
 * An exception built either from a message and a server code with no cause, or from a cause whose
 * message it reuses, with a null code.
 */
package app.errors;

/**
 * A failed network call: either the server's error body (message and code), or the cause that kept
 * the response from being read.
 */
public final class NetworkException extends NetworkError {

    public final String code;

    public final String getCode() {
        return this.code;
    }

    public NetworkException(String message, String code) {
        super(message, null);
        this.code = code;
    }

    /**
     * cause must be non-null, since its message is read first; that message may itself be null.
     */
    public NetworkException(Throwable cause) {
        super(cause.getMessage(), cause);
        this.code = null;
    }
}
