package app.brinolix;

import app.di.repository.MainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; a fresh view model is built on each get, taking whatever instance the provider
 * supplies at that moment.
 */
public final class BrinoLixViewModelFactory implements Factory<BrinoLixViewModel> {

    private final Provider<MainViewModel> wagerDataSourceProvider;

    public BrinoLixViewModelFactory(Provider<MainViewModel> wagerDataSourceProvider) {
        this.wagerDataSourceProvider = wagerDataSourceProvider;
    }

    public static BrinoLixViewModelFactory create(Provider<MainViewModel> wagerDataSourceProvider) {
        return new BrinoLixViewModelFactory(wagerDataSourceProvider);
    }

    @Override
    public BrinoLixViewModel get() {
        return new BrinoLixViewModel(wagerDataSourceProvider.get());
    }
}
