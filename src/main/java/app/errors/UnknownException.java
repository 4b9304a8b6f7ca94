/*
 * Exception whose message and cause are both null.
 */
package app.errors;

public final class UnknownException extends AppException {
    public UnknownException() {
        super(null, null, 2, null);
    }
}
