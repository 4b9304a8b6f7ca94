/*
 * Dagger factory for the leg view model. It keeps three providers and, on each get call, builds a
 * new view model from one value of each, passed in the order dispatcher, MainViewModel,
 * HomeSettings.
 */
package com.valvivo.alvenix.screen.wager.runners.leg;

import app.di.repository.MainViewModel;
import app.di.settings.HomeSettings;
import app.jalvedor.WagerEventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WagerRunnersLegViewModelFactory implements Factory<WagerRunnersLegViewModel> {
    public final Provider<WagerEventDispatcher> sessionProvider;
    public final Provider<MainViewModel> betServiceProvider;
    public final Provider<HomeSettings> analyticsProvider;

    public WagerRunnersLegViewModelFactory(Provider<WagerEventDispatcher> sessionProvider, Provider<MainViewModel> betServiceProvider, Provider<HomeSettings> analyticsProvider) {
        this.sessionProvider = sessionProvider;
        this.betServiceProvider = betServiceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static shortcut that does the same as the constructor.
     */
    public static WagerRunnersLegViewModelFactory create(Provider<WagerEventDispatcher> sessionProvider, Provider<MainViewModel> betServiceProvider, Provider<HomeSettings> analyticsProvider) {
        return new WagerRunnersLegViewModelFactory(sessionProvider, betServiceProvider, analyticsProvider);
    }

    @Override
    public WagerRunnersLegViewModel get() {
        // Whether the three values are shared or new on each call depends on how each provider is
        // bound, not on this factory.
        return new WagerRunnersLegViewModel(this.sessionProvider.get(), this.betServiceProvider.get(), this.analyticsProvider.get());
    }
}
