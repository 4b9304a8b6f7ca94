/*
 * Fixed-message exception for a missing cached app config value, without cause.
 */
package app.errors;

public final class MissingAppConfigException extends AppException {
    public MissingAppConfigException() {
        super("Missing app config cached value", null, 2, null);
    }
}
