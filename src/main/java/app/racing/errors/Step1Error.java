/*
 * A new instance per refusal, carrying the given message unchanged.
 */
package app.racing.errors;

/** Password reset step 1 refused (e.g. an unknown e-mail); the message is the server's. */
public final class Step1Error extends RuntimeException {
    public Step1Error(String message) {
        super(message);
    }
}
