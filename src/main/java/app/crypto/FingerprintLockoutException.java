/*
 * Exception for a fingerprint lockout, carrying the original error as cause.
 */
package app.crypto;

public final class FingerprintLockoutException extends FingerprintException {
    public FingerprintLockoutException(Throwable e) {
        super(e);
    }
}
