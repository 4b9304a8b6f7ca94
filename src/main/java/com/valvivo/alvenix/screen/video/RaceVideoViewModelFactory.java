/*
 * Dagger factory for RaceVideoViewModel: each get builds a new view model, asking the RaceApi
 * provider for its instance at that moment rather than when the factory is created.
 */
package com.valvivo.alvenix.screen.video;

import app.di.repository.RaceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaceVideoViewModelFactory implements Factory<RaceVideoViewModel> {
    public final Provider<RaceApi> racesService;

    public RaceVideoViewModelFactory(Provider<RaceApi> racesService) {
        this.racesService = racesService;
    }

    public static RaceVideoViewModelFactory create(Provider<RaceApi> racesService) {
        return new RaceVideoViewModelFactory(racesService);
    }

    @Override
    public RaceVideoViewModel get() {
        return new RaceVideoViewModel(racesService.get());
    }
}
