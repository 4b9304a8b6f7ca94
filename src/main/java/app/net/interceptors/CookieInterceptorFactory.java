/*
 * Dagger factory that builds a fresh CookieInterceptor on every get, pulling the session
 * repository from its provider at that moment, so the provider decides the repository's scope;
 * create only wraps the provider and builds nothing yet.
 */
package app.net.interceptors;

import app.di.settings.UserSessionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CookieInterceptorFactory implements Factory<CookieInterceptor> {
  public final Provider<UserSessionRepository> userSettingsRepositoryProvider;

  public CookieInterceptorFactory(
      Provider<UserSessionRepository> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public CookieInterceptor get() {
    return new CookieInterceptor(userSettingsRepositoryProvider.get());
  }

  public static CookieInterceptorFactory create(
      Provider<UserSessionRepository> userSettingsRepositoryProvider) {
    return new CookieInterceptorFactory(userSettingsRepositoryProvider);
  }
}
