/*
 * Dagger factory for BetHistoryViewModel that holds one provider per dependency and resolves all
 * four only when get is called. Each get call therefore builds a new view model with whatever
 * instances the providers return at that moment. Because the constructor starts loading
 * immediately, every get call also starts a first-page history request. The static create method
 * just wraps the constructor.
 */
package app.bets.history.ui;

import app.di.repository.BetRepository;
import app.di.repository.UserApi;
import app.di.settings.FlagSettings;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetHistoryViewModelFactory implements Factory<BetHistoryViewModel> {
  public final Provider<BetRepository> betsServiceProvider;

  public final Provider<UserApi> userServiceProvider;

  public final Provider<SettingsStore> appSettingsProvider;

  public final Provider<FlagSettings> userPropertiesProvider;

  public BetHistoryViewModelFactory(Provider<BetRepository> betsServiceProvider,
                                    Provider<UserApi> userServiceProvider,
                                    Provider<SettingsStore> appSettingsProvider,
                                    Provider<FlagSettings> userPropertiesProvider) {
    this.betsServiceProvider = betsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userPropertiesProvider = userPropertiesProvider;
  }

  @Override
  public BetHistoryViewModel get() {
    // Arguments are passed in the constructor's order: repository, user API, settings store, flag
    // settings.
    return new BetHistoryViewModel(betsServiceProvider.get(), userServiceProvider.get(), appSettingsProvider.get(), userPropertiesProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same four providers.
   */
  public static BetHistoryViewModelFactory create(Provider<BetRepository> betsServiceProvider,
                                                  Provider<UserApi> userServiceProvider,
                                                  Provider<SettingsStore> appSettingsProvider,
                                                  Provider<FlagSettings> userPropertiesProvider) {
    return new BetHistoryViewModelFactory(betsServiceProvider, userServiceProvider, appSettingsProvider, userPropertiesProvider);
  }
}
