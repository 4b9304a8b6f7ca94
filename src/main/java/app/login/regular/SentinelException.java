/*
 * Unchecked exception with no message, exposed as one shared static INSTANCE.
 */
package app.login.regular;

public final class SentinelException extends RuntimeException {
    public static final SentinelException INSTANCE = new SentinelException();
}
