/*
 * Dagger factory that builds a WagerSummaryViewModel from the data source and event dispatcher
 * providers. get() fetches both values and constructs a new view model on each call, while create
 * only stores the providers.
 */
package app.wager;

import app.jalvedor.WagerEventDispatcher;
import app.di.repository.MainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WagerSummaryViewModel_Factory implements Factory<WagerSummaryViewModel> {
    public final Provider<MainViewModel> wagerDataSourceProvider;
    public final Provider<WagerEventDispatcher> wagerOperationsProvider;

    public WagerSummaryViewModel_Factory(Provider<MainViewModel> wagerDataSourceProvider,
            Provider<WagerEventDispatcher> wagerOperationsProvider) {
        this.wagerDataSourceProvider = wagerDataSourceProvider;
        this.wagerOperationsProvider = wagerOperationsProvider;
    }

    @Override
    public WagerSummaryViewModel get() {
        // Each call builds a new view model whose constructor attaches fresh mediators to the data
        // source's LiveData.
        return new WagerSummaryViewModel(wagerDataSourceProvider.get(), wagerOperationsProvider.get());
    }

    public static WagerSummaryViewModel_Factory create(
            Provider<MainViewModel> wagerDataSourceProvider,
            Provider<WagerEventDispatcher> wagerOperationsProvider) {
        return new WagerSummaryViewModel_Factory(wagerDataSourceProvider, wagerOperationsProvider);
    }
}
