/*
 * Dagger factory that builds a fresh BetMenuViewModel on every get call. It reads the race API
 * from its provider at that moment rather than when the factory is created; create is the static
 * way to make the factory.
 */
package app.ui.betmenu;

import app.di.repository.RaceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetMenuViewModelFactory implements Factory<BetMenuViewModel> {
    public final Provider<RaceApi> racesServiceProvider;

    public BetMenuViewModelFactory(Provider<RaceApi> racesServiceProvider) {
        this.racesServiceProvider = racesServiceProvider;
    }

    @Override
    public BetMenuViewModel get() {
        return new BetMenuViewModel((RaceApi) this.racesServiceProvider.get());
    }

    public static BetMenuViewModelFactory create(Provider<RaceApi> racesServiceProvider) {
        return new BetMenuViewModelFactory(racesServiceProvider);
    }
}
