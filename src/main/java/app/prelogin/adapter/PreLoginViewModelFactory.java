/*
 * Dagger-style factory that builds a new PreLoginViewModel on each get call, taking each of the
 * four dependencies from its Provider at that moment. create is a static shortcut for the
 * constructor with the same four providers.
 */
package app.prelogin.adapter;

import androidx.annotation.NonNull;

import app.di.repository.BannerRepository;
import app.di.repository.ListingApi;
import app.di.repository.RetryPolicy;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreLoginViewModelFactory implements Factory<PreLoginViewModel> {
    public final Provider<ListingApi> wagerServiceProvider;
    public final Provider<BannerRepository> layoutServiceProvider;
    public final Provider<SettingsStore> appSettingsProvider;
    public final Provider<RetryPolicy> rxHelperProvider;

    public PreLoginViewModelFactory(Provider<ListingApi> wagerServiceProvider, Provider<BannerRepository> layoutServiceProvider, Provider<SettingsStore> appSettingsProvider, Provider<RetryPolicy> rxHelperProvider) {
        this.wagerServiceProvider = wagerServiceProvider;
        this.layoutServiceProvider = layoutServiceProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.rxHelperProvider = rxHelperProvider;
    }

    @NonNull
    @Override
    public PreLoginViewModel get() {
        // Each call builds a separate model, and the constructor starts the card and banner loads,
        // so every get triggers both requests. Whether the dependencies are shared between models
        // depends on what each Provider returns.
        return new PreLoginViewModel(wagerServiceProvider.get(), layoutServiceProvider.get(), appSettingsProvider.get(), rxHelperProvider.get());
    }

    public static PreLoginViewModelFactory create(Provider<ListingApi> wagerServiceProvider, Provider<BannerRepository> layoutServiceProvider, Provider<SettingsStore> appSettingsProvider, Provider<RetryPolicy> rxHelperProvider) {
        return new PreLoginViewModelFactory(wagerServiceProvider, layoutServiceProvider, appSettingsProvider, rxHelperProvider);
    }
}
