/*
 * Dagger factory that builds a CarryoversViewModel from a listing API provider and an account
 * balance API provider.
 */
package app.pools.carryovers;

import app.di.repository.AccountBalanceApi;
import app.di.repository.ListingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarryoversViewModelFactory implements Factory<CarryoversViewModel> {
    public final Provider<ListingApi> repositoryProvider;
    public final Provider<AccountBalanceApi> dataSourceProvider;

    public CarryoversViewModelFactory(Provider<ListingApi> provider, Provider<AccountBalanceApi> provider2) {
        this.repositoryProvider = provider;
        this.dataSourceProvider = provider2;
    }

    @Override // javax.inject.Provider
    public CarryoversViewModel get() {
        // Each call pulls values from both providers and constructs a new view model; nothing is
        // cached here.
        return new CarryoversViewModel(this.repositoryProvider.get(), this.dataSourceProvider.get());
    }

    /**
     * Static entry point that does the same thing as the constructor.
     */
    public static CarryoversViewModelFactory create(Provider<ListingApi> provider, Provider<AccountBalanceApi> provider2) {
        return new CarryoversViewModelFactory(provider, provider2);
    }
}
