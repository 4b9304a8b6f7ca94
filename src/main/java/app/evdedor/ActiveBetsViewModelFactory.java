/*
 * Builds an ActiveBetsViewModel for Dagger from six providers: settings store, flag settings, user
 * API, account balance API, bet repository and retry policy. The constructor and the static create
 * method only store the providers; nothing is resolved until get() runs. Every get() call asks all
 * six providers again and builds a new view model, so whether two view models share a dependency
 * depends on how each provider is scoped, not on this class. Nothing is cached here.
 */
package app.evdedor;

import app.di.repository.AccountBalanceApi;
import app.di.repository.BetRepository;
import app.di.repository.RetryPolicy;
import app.di.repository.UserApi;
import app.di.settings.FlagSettings;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() pulls fresh instances from every provider and builds a new view
 * model.
 */
public final class ActiveBetsViewModelFactory implements Factory<ActiveBetsViewModel> {
  /**
   * The provider fields are set once in the constructor and are not checked for null, so a null
   * provider fails only when get() calls it.
   */
  public final Provider<SettingsStore> appSettingsRepositoryProvider;

  public final Provider<FlagSettings> userPropertiesRepositoryProvider;

  public final Provider<UserApi> userServiceProvider;

  public final Provider<AccountBalanceApi> userDataServiceProvider;

  public final Provider<BetRepository> betsServiceProvider;

  public final Provider<RetryPolicy> rxHelperProvider;

  public ActiveBetsViewModelFactory(Provider<SettingsStore> appSettingsRepositoryProvider,
                                    Provider<FlagSettings> userPropertiesRepositoryProvider,
                                    Provider<UserApi> userServiceProvider,
                                    Provider<AccountBalanceApi> userDataServiceProvider,
                                    Provider<BetRepository> betsServiceProvider,
                                    Provider<RetryPolicy> rxHelperProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.userPropertiesRepositoryProvider = userPropertiesRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.userDataServiceProvider = userDataServiceProvider;
    this.betsServiceProvider = betsServiceProvider;
    this.rxHelperProvider = rxHelperProvider;
  }

  @Override
  public ActiveBetsViewModel get() {
    // Providers are read in constructor parameter order, so the two must be kept in sync.
    return new ActiveBetsViewModel(appSettingsRepositoryProvider.get(), userPropertiesRepositoryProvider.get(), userServiceProvider.get(), userDataServiceProvider.get(), betsServiceProvider.get(), rxHelperProvider.get());
  }

  /**
   * Static entry point used by generated wiring; it does the same as the constructor.
   */
  public static ActiveBetsViewModelFactory create(
      Provider<SettingsStore> appSettingsRepositoryProvider,
      Provider<FlagSettings> userPropertiesRepositoryProvider,
      Provider<UserApi> userServiceProvider,
      Provider<AccountBalanceApi> userDataServiceProvider,
      Provider<BetRepository> betsServiceProvider, Provider<RetryPolicy> rxHelperProvider) {
    // Each provider has a distinct type argument, so passing them in the wrong order fails to
    // compile instead of wiring the wrong dependency.
    return new ActiveBetsViewModelFactory(
        appSettingsRepositoryProvider,
        userPropertiesRepositoryProvider,
        userServiceProvider,
        userDataServiceProvider,
        betsServiceProvider,
        rxHelperProvider
    );
  }
}
