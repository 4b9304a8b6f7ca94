/*
 * Dagger factory that builds SplashViewModel from nine providers, one per constructor argument.
 * create and the constructor only store the providers, and no dependency is resolved until get()
 * runs. get() asks each provider in the order the SplashViewModel constructor expects and returns
 * a new view model on every call.
 */
package app.splash;

import app.di.repository.AuthRepository;
import app.di.repository.BannerRepository;
import app.di.repository.ConfigApi;
import app.di.repository.ConnectionState;
import app.di.repository.LocationRepository;
import app.di.repository.RetryPolicy;
import app.di.repository.UserApi;
import app.di.settings.HomeSettings;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
    /**
     * Each provider field feeds the SplashViewModel constructor argument in the same position;
     * internetStatusSource supplies the ConnectionState.
     */
    public final Provider<SettingsStore> appSettingsRepositoryProvider;
    public final Provider<HomeSettings> uiSettingsRepositoryProvider;
    public final Provider<AuthRepository> authenticationServiceProvider;
    public final Provider<ConfigApi> appSettingsServiceProvider;
    public final Provider<UserApi> userServiceProvider;
    public final Provider<BannerRepository> layoutServiceProvider;
    public final Provider<ConnectionState> internetStatusSource;
    public final Provider<LocationRepository> locationStatusProvider;
    public final Provider<RetryPolicy> rxHelperProvider;

    /**
     * Stores the providers without calling them, so building the factory creates no dependency.
     */
    public SplashViewModelFactory(Provider<SettingsStore> appSettingsRepositoryProvider, Provider<HomeSettings> uiSettingsRepositoryProvider, Provider<AuthRepository> authenticationServiceProvider, Provider<ConfigApi> appSettingsServiceProvider, Provider<UserApi> userServiceProvider, Provider<BannerRepository> layoutServiceProvider, Provider<ConnectionState> internetStatusSource, Provider<LocationRepository> locationStatusProvider, Provider<RetryPolicy> rxHelperProvider) {
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.uiSettingsRepositoryProvider = uiSettingsRepositoryProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.appSettingsServiceProvider = appSettingsServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.layoutServiceProvider = layoutServiceProvider;
        this.internetStatusSource = internetStatusSource;
        this.locationStatusProvider = locationStatusProvider;
        this.rxHelperProvider = rxHelperProvider;
    }

    /**
     * Static entry point equivalent to the constructor, passing the providers in the same order.
     */
    public static SplashViewModelFactory create(Provider<SettingsStore> appSettingsRepositoryProvider, Provider<HomeSettings> uiSettingsRepositoryProvider, Provider<AuthRepository> authenticationServiceProvider, Provider<ConfigApi> appSettingsServiceProvider, Provider<UserApi> userServiceProvider, Provider<BannerRepository> layoutServiceProvider, Provider<ConnectionState> internetStatusSource, Provider<LocationRepository> locationStatusProvider, Provider<RetryPolicy> rxHelperProvider) {
        return new SplashViewModelFactory(appSettingsRepositoryProvider, uiSettingsRepositoryProvider, authenticationServiceProvider, appSettingsServiceProvider, userServiceProvider, layoutServiceProvider, internetStatusSource, locationStatusProvider, rxHelperProvider);
    }

    @Override
    public SplashViewModel get() {
        // The view model is new on each call, while whether repeated calls share dependency
        // instances depends on each provider's scope. The argument order must match the
        // SplashViewModel constructor's parameter order.
        return new SplashViewModel(appSettingsRepositoryProvider.get(), uiSettingsRepositoryProvider.get(),
                authenticationServiceProvider.get(), appSettingsServiceProvider.get(),
                userServiceProvider.get(), layoutServiceProvider.get(),
                internetStatusSource.get(),
                locationStatusProvider.get(), rxHelperProvider.get());
    }
}
