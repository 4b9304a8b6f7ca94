/*
 * Dagger factory that builds a new LocationInterceptor on every get, asking the provider for the
 * session repository at that moment; create only wraps the provider and builds nothing yet.
 */
package app.net.interceptors;

import app.di.settings.UserSessionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationInterceptorFactory implements Factory<LocationInterceptor> {
  public final Provider<UserSessionRepository> userSettingsRepositoryProvider;

  public LocationInterceptorFactory(
      Provider<UserSessionRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public LocationInterceptor get() {
    return new LocationInterceptor(userSettingsRepositoryProvider.get());
  }

  public static LocationInterceptorFactory create(
      Provider<UserSessionRepository> userSettingsRepositoryProvider) {
    return new LocationInterceptorFactory(userSettingsRepositoryProvider);
  }
}
