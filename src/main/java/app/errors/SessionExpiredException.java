/*
 * Fixed-message exception for a missing or expired session; INSTANCE is a shared object.
 */
package app.errors;

public final class SessionExpiredException extends AbstractAppException {
    public static final SessionExpiredException INSTANCE = new SessionExpiredException();

    public SessionExpiredException() {
        super("Session does not exist or expired", null, null);
    }
}
