/*
 * Builds a RaceDetailsViewModel for Dagger from a Provider of its data source. Whether several
 * view models share one MainViewModel depends on that provider's scope, and create is only a
 * static form of the constructor.
 */
package app.brinolix;

import app.di.repository.MainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; a fresh view model is built on each get, taking whatever instance the provider
 * supplies at that moment.
 */
public final class RaceDetailsViewModelFactory implements Factory<RaceDetailsViewModel> {

    private final Provider<MainViewModel> wagerDataSourceProvider;

    public RaceDetailsViewModelFactory(Provider<MainViewModel> wagerDataSourceProvider) {
        this.wagerDataSourceProvider = wagerDataSourceProvider;
    }

    public static RaceDetailsViewModelFactory create(Provider<MainViewModel> wagerDataSourceProvider) {
        return new RaceDetailsViewModelFactory(wagerDataSourceProvider);
    }

    @Override
    public RaceDetailsViewModel get() {
        // The provider is queried again on every get.
        return new RaceDetailsViewModel(wagerDataSourceProvider.get());
    }
}
