package app.wager.bettype;

import app.di.repository.MainViewModel;
import app.jalvedor.WagerEventDispatcher;

import g.b.c;

import i.a.a;

/**
 * Builds a view model from the two providers, fetching a fresh value from each one on every get.
 */
public final class WagerBetTypeViewModelFactory implements c<WagerBetTypeViewModel> {

  public final a<MainViewModel> wagerDataSourceProvider;
  public final a<WagerEventDispatcher> wagerOperationsProvider;

  public WagerBetTypeViewModelFactory(a<MainViewModel> wagerDataSourceProvider, a<WagerEventDispatcher> wagerOperationsProvider) {
    this.wagerDataSourceProvider = wagerDataSourceProvider;
    this.wagerOperationsProvider = wagerOperationsProvider;
  }

  public static WagerBetTypeViewModelFactory create(a<MainViewModel> wagerDataSourceProvider, a<WagerEventDispatcher> wagerOperationsProvider) {
    return new WagerBetTypeViewModelFactory(wagerDataSourceProvider, wagerOperationsProvider);
  }

  /**
   * The dependencies are read only when get is called, not when the factory is created.
   */
  @Override public WagerBetTypeViewModel get() {
    MainViewModel mainViewModel = this.wagerDataSourceProvider.get();
    WagerEventDispatcher dispatcher = this.wagerOperationsProvider.get();
    return new WagerBetTypeViewModel(mainViewModel, dispatcher);
  }
}
