package app.di.repository;

/**
 * Synchronous check that biometric (fingerprint) authentication is available.
 */
public interface ConnectivityChecker {
  boolean isBiometricAvailable();
}
