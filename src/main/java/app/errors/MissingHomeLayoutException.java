/*
 * Fixed-message exception for a missing cached home layout value, without cause.
 */
package app.errors;

public final class MissingHomeLayoutException extends AppException {
    public MissingHomeLayoutException() {
        super("Missing home layout cached value", null, 2, null);
    }
}
