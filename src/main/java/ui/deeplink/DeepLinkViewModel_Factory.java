/*
 * Dagger factory that builds a DeepLinkViewModel from a settings store provider; create only
 * forwards to the constructor.
 */
package ui.deeplink;

import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  public final Provider<SettingsStore> appSettingsRepositoryProvider;

  public DeepLinkViewModel_Factory(Provider<SettingsStore> appSettingsRepositoryProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return new DeepLinkViewModel(appSettingsRepositoryProvider.get());
  }

  public static DeepLinkViewModel_Factory create(
      Provider<SettingsStore> appSettingsRepositoryProvider) {
    return new DeepLinkViewModel_Factory(appSettingsRepositoryProvider);
  }
}
