package app.di.repository;

/**
 * Synchronous connection check.
 */
public interface ConnectivityChecker {
  boolean isConnected();
}
