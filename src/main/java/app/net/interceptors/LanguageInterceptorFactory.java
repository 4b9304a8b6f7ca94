/*
 * Dagger factory that builds a new LanguageInterceptor on every get, asking the provider for the
 * settings store each time; create only wraps the provider and builds no interceptor.
 */
package app.net.interceptors;

import app.di.settings.SettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LanguageInterceptorFactory implements Factory<LanguageInterceptor> {
  public final Provider<SettingsStore> appSettingsProvider;

  public LanguageInterceptorFactory(Provider<SettingsStore> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public LanguageInterceptor get() {
    return new LanguageInterceptor(appSettingsProvider.get());
  }

  public static LanguageInterceptorFactory create(
      Provider<SettingsStore> appSettingsProvider) {
    return new LanguageInterceptorFactory(appSettingsProvider);
  }
}
