/*
 * Dagger factory that builds a new AccountSettingsViewModel from four injected providers each time
 * get is called.
 */
package app.ui.settings;

import app.di.repository.AuthRepository;
import app.di.repository.ConfigApi;
import app.di.settings.HomeSettings;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<AccountSettingsViewModel> {
  /**
   * Supplies the AuthRepository; the next three fields supply ConfigApi, SettingsStore and
   * HomeSettings, in that order.
   */
  public final Provider<AuthRepository> repositoryProvider;

  public final Provider<ConfigApi> cacheProvider;

  public final Provider<SettingsStore> apiProvider;

  public final Provider<HomeSettings> serviceProvider;

  public SettingsPresenter_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<ConfigApi> cacheProvider, Provider<SettingsStore> apiProvider, Provider<HomeSettings> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static SettingsPresenter_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<ConfigApi> cacheProvider, Provider<SettingsStore> apiProvider, Provider<HomeSettings> serviceProvider) {
    return new SettingsPresenter_Factory(repositoryProvider, cacheProvider, apiProvider, serviceProvider);
  }

  @Override
  public AccountSettingsViewModel get() {
    // Each call pulls one value from every provider and passes them in constructor order:
    // AuthRepository, ConfigApi, SettingsStore, HomeSettings.
    return new AccountSettingsViewModel(repositoryProvider.get(), cacheProvider.get(), apiProvider.get(), serviceProvider.get());
  }
}
