package app.wager.racelist;

import app.jalvedor.WagerEventDispatcher;
import app.di.repository.MainViewModel;

import g.b.c;

import i.a.a;

/**
 * Builds a new view model on every get(), taking a fresh instance from each provider each time.
 */
public final class WagerRacesViewModel_Factory implements c<WagerRacesViewModel> {
  public final a<MainViewModel> wagerDataSourceProvider;

  public final a<WagerEventDispatcher> wagerOperationsProvider;

  public WagerRacesViewModel_Factory(a<MainViewModel> wagerDataSourceProvider,
      a<WagerEventDispatcher> wagerOperationsProvider) {
    this.wagerDataSourceProvider = wagerDataSourceProvider;
    this.wagerOperationsProvider = wagerOperationsProvider;
  }

  @Override
  public WagerRacesViewModel get() {
    // Providers are resolved here and not in the constructor, so dependencies are obtained only
    // when a view model is requested.
    return new WagerRacesViewModel(wagerDataSourceProvider.get(), wagerOperationsProvider.get());
  }

  public static WagerRacesViewModel_Factory create(a<MainViewModel> wagerDataSourceProvider,
      a<WagerEventDispatcher> wagerOperationsProvider) {
    return new WagerRacesViewModel_Factory(wagerDataSourceProvider, wagerOperationsProvider);
  }
}
