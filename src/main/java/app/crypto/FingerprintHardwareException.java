/*
 * Exception for a fingerprint hardware failure, keeping the underlying cause.
 */
package app.crypto;

public final class FingerprintHardwareException extends FingerprintException {
    public FingerprintHardwareException(Throwable e) {
        super(e);
    }
}
