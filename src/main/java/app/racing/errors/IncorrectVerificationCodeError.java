/*
 * One shared instance with a fixed message; its stack trace is the one recorded when INSTANCE was
 * made, not where it is thrown.
 */
package app.racing.errors;

/** Password reset step 2: the verification code was wrong, so the password was not changed. */
public final class IncorrectVerificationCodeError extends RuntimeException {
    public static final IncorrectVerificationCodeError INSTANCE = new IncorrectVerificationCodeError();

    private IncorrectVerificationCodeError() {
        super("Incorrect verification code");
    }
}
