/*
 * Exception for a canceled fingerprint operation, wrapping its cause.
 */
package app.crypto;

public final class FingerprintCanceledException extends FingerprintException {
    public FingerprintCanceledException(Throwable e) {
        super(e);
    }
}
