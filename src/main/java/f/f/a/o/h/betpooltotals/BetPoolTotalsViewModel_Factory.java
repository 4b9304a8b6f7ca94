/*
 * Dagger factory that builds a new BetPoolTotalsViewModel on each get call, with the listing
 * service taken from its provider. The static create method wraps a provider in a factory.
 */
package f.f.a.o.h.betpooltotals;

import app.di.repository.ListingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetPoolTotalsViewModel_Factory implements Factory<BetPoolTotalsViewModel> {
  public final Provider<ListingApi> wagerServiceProvider;

  public BetPoolTotalsViewModel_Factory(Provider<ListingApi> wagerServiceProvider) {
    this.wagerServiceProvider = wagerServiceProvider;
  }

  @Override
  public BetPoolTotalsViewModel get() {
    return new BetPoolTotalsViewModel(wagerServiceProvider.get());
  }

  public static BetPoolTotalsViewModel_Factory create(Provider<ListingApi> wagerServiceProvider) {
    return new BetPoolTotalsViewModel_Factory(wagerServiceProvider);
  }
}
