/*
 * Dagger factory that creates a TopPoolsViewModel from a listing API provider and an account
 * balance API provider.
 */
package app.pools.toppools;

import app.di.repository.AccountBalanceApi;
import app.di.repository.ListingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopPoolsViewModelFactory implements Factory<TopPoolsViewModel> {
    public final Provider<ListingApi> repositoryProvider;
    public final Provider<AccountBalanceApi> dataSourceProvider;

    public TopPoolsViewModelFactory(Provider<ListingApi> provider, Provider<AccountBalanceApi> provider2) {
        this.repositoryProvider = provider;
        this.dataSourceProvider = provider2;
    }

    @Override // javax.inject.Provider
    public TopPoolsViewModel get() {
        // Every call reads both providers and builds a new view model; this factory keeps no
        // instance.
        return new TopPoolsViewModel(this.repositoryProvider.get(), this.dataSourceProvider.get());
    }

    /**
     * Static entry point that does the same thing as the constructor.
     */
    public static TopPoolsViewModelFactory create(Provider<ListingApi> provider, Provider<AccountBalanceApi> provider2) {
        return new TopPoolsViewModelFactory(provider, provider2);
    }
}
