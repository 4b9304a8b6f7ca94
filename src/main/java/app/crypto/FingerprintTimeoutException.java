/*
 * Exception for a fingerprint timeout, carrying the original error as cause.
 */
package app.crypto;

public final class FingerprintTimeoutException extends FingerprintException {
    public FingerprintTimeoutException(Throwable e) {
        super(e);
    }
}
