/*
 * One shared instance with a fixed message, so its stack trace points at class setup, not at the
 * failure.
 */
package app.racing.errors;

/** Password reset step 2: the code was right but the password was not changed. */
public final class UnknownError extends RuntimeException {
    public static final UnknownError INSTANCE = new UnknownError();

    private UnknownError() {
        super("Password was not changed");
    }
}
