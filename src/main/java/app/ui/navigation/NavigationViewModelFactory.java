/*
 * Dagger factory that builds a NavigationViewModel around a RefreshListener taken from its
 * provider.
 */
package app.ui.navigation;

import app.di.repository.RefreshListener;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class NavigationViewModelFactory implements Factory<NavigationViewModel> {
    public final Provider<RefreshListener> locationServiceProvider;

    @NotNull
    @Override
    public NavigationViewModel get() {
        // The provider is queried on every get, and every get returns a new view model. Whether
        // the listener instance is shared depends on the provider's scope.
        RefreshListener locationService = (RefreshListener)this.locationServiceProvider.get();
        return new NavigationViewModel(locationService);
    }

    @NotNull
    public static NavigationViewModelFactory create(@NotNull Provider<RefreshListener> locationServiceProvider) {
        return new NavigationViewModelFactory(locationServiceProvider);
    }

    public NavigationViewModelFactory(Provider<RefreshListener> locationServiceProvider) {
        this.locationServiceProvider = locationServiceProvider;
    }
}
