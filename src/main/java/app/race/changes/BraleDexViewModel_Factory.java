package app.race.changes;

import app.di.repository.ListingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BraleDexViewModel_Factory implements Factory<BraleDexViewModel> {
  public final Provider<ListingApi> wagerServiceProvider;

  public BraleDexViewModel_Factory(Provider<ListingApi> wagerServiceProvider) {
    this.wagerServiceProvider = wagerServiceProvider;
  }

  @Override
  public BraleDexViewModel get() {
    // A new view model is made on each get(), each with its own ListingApi from the provider.
    return new BraleDexViewModel(wagerServiceProvider.get());
  }

  /**
   * Static entry point that wraps the provider without calling it.
   */
  public static BraleDexViewModel_Factory create(Provider<ListingApi> wagerServiceProvider) {
    return new BraleDexViewModel_Factory(wagerServiceProvider);
  }
}
