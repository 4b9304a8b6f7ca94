/*
 * Supplies LocationUpdatesManager instances to the injection graph. Construction only stores the
 * five providers. Each get() resolves them and builds a new manager. The manager's constructor
 * only assigns fields, so nothing polls until startLocationUpdates is called on it.
 */
package app.auth;

import app.di.repository.LocationRepository;
import app.di.settings.UserSessionRepository;
import app.location.LocationTracker;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LocationUpdatesManagerFactory implements Factory<LocationUpdatesManager> {

  /**
   * Session store that receives each fetched location.
   */
  public final Provider<UserSessionRepository> userSettingsRepositoryProvider;

  /**
   * Source of FOREGROUND and BACKGROUND events that gate polling.
   */
  public final Provider<AppStatusProvider> appStatusProviderProvider;

  /**
   * Source of the location-availability stream combined with app status.
   */
  public final Provider<LocationRepository> locationStatusProviderProvider;

  /**
   * Performs the single location request on each polling tick.
   */
  public final Provider<LocationTracker> locationHelperProvider;

  /**
   * Scheduler that runs the polling interval.
   */
  public final Provider<Scheduler> computationSchedulerProvider;

  public LocationUpdatesManagerFactory(
          Provider<UserSessionRepository> userSettingsRepositoryProvider,
          Provider<AppStatusProvider> appStatusProviderProvider,
          Provider<LocationRepository> locationStatusProviderProvider,
          Provider<LocationTracker> locationHelperProvider,
          Provider<Scheduler> computationSchedulerProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.appStatusProviderProvider = appStatusProviderProvider;
    this.locationStatusProviderProvider = locationStatusProviderProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static LocationUpdatesManagerFactory create(
          Provider<UserSessionRepository> userSettingsRepositoryProvider,
          Provider<AppStatusProvider> appStatusProviderProvider,
          Provider<LocationRepository> locationStatusProviderProvider,
          Provider<LocationTracker> locationHelperProvider,
          Provider<Scheduler> computationSchedulerProvider) {
    return new LocationUpdatesManagerFactory(
            userSettingsRepositoryProvider, appStatusProviderProvider, locationStatusProviderProvider, locationHelperProvider, computationSchedulerProvider);
  }

  @Override
  public LocationUpdatesManager get() {
    // Arguments follow the LocationUpdatesManager constructor order; a new, idle manager is
    // returned on each call.
    return new LocationUpdatesManager(
            this.userSettingsRepositoryProvider.get(), this.appStatusProviderProvider.get(), this.locationStatusProviderProvider.get(),
            this.locationHelperProvider.get(), this.computationSchedulerProvider.get());
  }
}
