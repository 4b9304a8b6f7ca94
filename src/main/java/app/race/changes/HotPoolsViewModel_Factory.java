/*
 * Makes HotPoolsViewModel instances for injection. It keeps the ListingApi provider and asks it
 * for a value only when get() is called.
 */
package app.race.changes;

import app.di.repository.ListingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotPoolsViewModel_Factory implements Factory<HotPoolsViewModel> {
  /**
   * Not read until get(), so building the factory never resolves a ListingApi.
   */
  public final Provider<ListingApi> wagerServiceProvider;

  public HotPoolsViewModel_Factory(Provider<ListingApi> wagerServiceProvider) {
    this.wagerServiceProvider = wagerServiceProvider;
  }

  @Override
  public HotPoolsViewModel get() {
    // A new view model is made on each get(), each with its own ListingApi from the provider.
    return new HotPoolsViewModel(wagerServiceProvider.get());
  }

  /**
   * Static entry point that wraps the provider without calling it.
   */
  public static HotPoolsViewModel_Factory create(Provider<ListingApi> wagerServiceProvider) {
    return new HotPoolsViewModel_Factory(wagerServiceProvider);
  }
}
