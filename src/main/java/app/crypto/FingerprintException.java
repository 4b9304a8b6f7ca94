/*
 * Unchecked common base for the fingerprint failure exceptions, which just wrap a cause.
 */
package app.crypto;

public abstract class FingerprintException extends RuntimeException {
    public FingerprintException(Throwable th) {
        super(th);
    }
}
