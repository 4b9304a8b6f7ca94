package app.di.repository;

/**
 * Starts and stops the periodic location updates.
 */
public interface RefreshListener {
  void startLocationUpdates();

  void stopLocationUpdates();
}
