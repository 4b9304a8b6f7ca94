/*
 * Dagger factory that builds a BrochureViewModel from two providers: the main data source and the
 * wager event dispatcher. Providers are resolved on each get call, so each view model gets
 * whatever instances the providers return at that moment.
 */
package app.wager.races.brochure;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.repository.MainViewModel;
import app.jalvedor.WagerEventDispatcher;

public final class BrochureViewModelFactory implements Factory<BrochureViewModel> {

    public final Provider<MainViewModel> dataSourceProvider;

    public final Provider<WagerEventDispatcher> operationsProvider;

    public BrochureViewModelFactory(
            Provider<MainViewModel> dataSourceProvider,
            Provider<WagerEventDispatcher> operationsProvider
    ) {
        this.dataSourceProvider = dataSourceProvider;
        this.operationsProvider = operationsProvider;
    }

    /**
     * Static entry point, the same as calling the constructor.
     */
    public static BrochureViewModelFactory create(
            Provider<MainViewModel> dataSourceProvider,
            Provider<WagerEventDispatcher> operationsProvider
    ) {
        return new BrochureViewModelFactory(dataSourceProvider, operationsProvider);
    }

    @Override
    public BrochureViewModel get() {
        return new BrochureViewModel(dataSourceProvider.get(), operationsProvider.get());
    }
}
