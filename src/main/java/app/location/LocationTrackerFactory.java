/*
 * Dagger factory that builds a LocationTracker around the FusedLocationProviderClient from its
 * provider; every get call returns a fresh tracker, and create wraps the given provider in a new
 * factory.
 */
package app.location;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationTrackerFactory implements Factory<LocationTracker> {
  public final Provider<FusedLocationProviderClient> locationClientProvider;

  public LocationTrackerFactory(Provider<FusedLocationProviderClient> locationClientProvider) {
    this.locationClientProvider = locationClientProvider;
  }

  @Override
  public LocationTracker get() {
    return new LocationTracker(locationClientProvider.get());
  }

  public static LocationTrackerFactory create(Provider<FusedLocationProviderClient> locationClientProvider) {
    return new LocationTrackerFactory(locationClientProvider);
  }
}
