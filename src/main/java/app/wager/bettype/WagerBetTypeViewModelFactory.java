/*
 * Dagger factory that builds a WagerBetTypeViewModel from two providers. Each get() asks both
 * providers for instances and creates a new view model, so whether the dependencies are shared
 * depends on how the providers are scoped.
 */
package app.wager.bettype;

import app.di.repository.MainViewModel;
import app.jalvedor.WagerEventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WagerBetTypeViewModelFactory implements Factory<WagerBetTypeViewModel> {

  public final Provider<MainViewModel> wagerDataSourceProvider;
  public final Provider<WagerEventDispatcher> wagerOperationsProvider;

  public WagerBetTypeViewModelFactory(Provider<MainViewModel> wagerDataSourceProvider, Provider<WagerEventDispatcher> wagerOperationsProvider) {
    this.wagerDataSourceProvider = wagerDataSourceProvider;
    this.wagerOperationsProvider = wagerOperationsProvider;
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static WagerBetTypeViewModelFactory create(Provider<MainViewModel> wagerDataSourceProvider, Provider<WagerEventDispatcher> wagerOperationsProvider) {
    return new WagerBetTypeViewModelFactory(wagerDataSourceProvider, wagerOperationsProvider);
  }

  /**
   * Provider order matters: the data source comes first and the dispatcher second, matching the
   * view model's constructor.
   */
  @Override public WagerBetTypeViewModel get() {
    MainViewModel mainViewModel = this.wagerDataSourceProvider.get();
    WagerEventDispatcher dispatcher = this.wagerOperationsProvider.get();
    return new WagerBetTypeViewModel(mainViewModel, dispatcher);
  }
}
