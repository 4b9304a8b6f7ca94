/*
 * Builds WagerRacesViewModel instances for Dagger. Each get() call pulls a data source and a
 * dispatcher from the two providers and constructs a new view model, which subscribes to the wager
 * group as soon as it is created.
 */
package app.wager.racelist;

import app.jalvedor.WagerEventDispatcher;
import app.di.repository.MainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WagerRacesViewModel_Factory implements Factory<WagerRacesViewModel> {
  public final Provider<MainViewModel> wagerDataSourceProvider;

  public final Provider<WagerEventDispatcher> wagerOperationsProvider;

  public WagerRacesViewModel_Factory(Provider<MainViewModel> wagerDataSourceProvider,
      Provider<WagerEventDispatcher> wagerOperationsProvider) {
    this.wagerDataSourceProvider = wagerDataSourceProvider;
    this.wagerOperationsProvider = wagerOperationsProvider;
  }

  @Override
  public WagerRacesViewModel get() {
    // The providers are read on each call rather than at construction, so the factory can exist
    // before its dependencies are resolved.
    return new WagerRacesViewModel(wagerDataSourceProvider.get(), wagerOperationsProvider.get());
  }

  public static WagerRacesViewModel_Factory create(Provider<MainViewModel> wagerDataSourceProvider,
      Provider<WagerEventDispatcher> wagerOperationsProvider) {
    return new WagerRacesViewModel_Factory(wagerDataSourceProvider, wagerOperationsProvider);
  }
}
