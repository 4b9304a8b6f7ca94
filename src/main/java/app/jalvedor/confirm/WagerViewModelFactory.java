/*
 * Dagger factory that builds WagerViewModel instances. It holds one Provider per constructor
 * dependency. On each get it pulls a value from every provider and passes them to the constructor
 * in parameter order. The static create method only calls the constructor with the same seven
 * providers.
 */
package app.jalvedor.confirm;

import app.di.repository.BetRepository;
import app.di.repository.MainViewModel;
import app.di.repository.UserApi;
import app.di.settings.FlagSettings;
import app.di.settings.HomeSettings;
import app.di.settings.SettingsStore;
import app.jalvedor.WagerEventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wrapper for injecting arguments for View Model
 */
public final class WagerViewModelFactory implements Factory<WagerViewModel> {
    /**
     * Providers are stored unresolved; nothing is fetched until get runs, so each build receives
     * whatever the provider supplies at that moment.
     */
    public final Provider<MainViewModel> wagerDataSourceProvider;
    public final Provider<WagerEventDispatcher> wagerOperationsProvider;
    public final Provider<BetRepository> betsServiceProvider;
    public final Provider<UserApi> userServiceProvider;
    public final Provider<HomeSettings> uiSettingsRepositoryProvider;
    public final Provider<SettingsStore> appSettingsRepositoryProvider;
    public final Provider<FlagSettings> userPropertiesRepositoryProvider;

    /**
     * Every parameter has a distinct type, so passing providers in the wrong order fails to
     * compile.
     */
    public WagerViewModelFactory(Provider<MainViewModel> wagerDataSourceProvider,
                                 Provider<WagerEventDispatcher> wagerOperationsProvider,
                                 Provider<BetRepository> betsServiceProvider,
                                 Provider<UserApi> userServiceProvider,
                                 Provider<HomeSettings> uiSettingsRepositoryProvider,
                                 Provider<SettingsStore> appSettingsRepositoryProvider,
                                 Provider<FlagSettings> userPropertiesRepositoryProvider) {
        this.wagerDataSourceProvider = wagerDataSourceProvider;
        this.wagerOperationsProvider = wagerOperationsProvider;
        this.betsServiceProvider = betsServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.uiSettingsRepositoryProvider = uiSettingsRepositoryProvider;
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.userPropertiesRepositoryProvider = userPropertiesRepositoryProvider;
    }

    public static WagerViewModelFactory create(Provider<MainViewModel> wagerDataSourceProvider,
                                               Provider<WagerEventDispatcher> wagerOperationsProvider,
                                               Provider<BetRepository> betsServiceProvider,
                                               Provider<UserApi> userServiceProvider,
                                               Provider<HomeSettings> uiSettingsRepositoryProvider,
                                               Provider<SettingsStore> appSettingsRepositoryProvider,
                                               Provider<FlagSettings> userPropertiesRepositoryProvider) {
        return new WagerViewModelFactory(
            wagerDataSourceProvider,
            wagerOperationsProvider,
            betsServiceProvider,
            userServiceProvider,
            uiSettingsRepositoryProvider,
            appSettingsRepositoryProvider,
            userPropertiesRepositoryProvider
        );
    }

    @Override
    public WagerViewModel get() {
        // Each call builds a new model, and building one starts the data source and attaches a
        // forever observer; that model keeps both until its onCleared runs.
        return new WagerViewModel(
            wagerDataSourceProvider.get(),
            wagerOperationsProvider.get(),
            betsServiceProvider.get(),
            userServiceProvider.get(),
            uiSettingsRepositoryProvider.get(),
            appSettingsRepositoryProvider.get(),
            userPropertiesRepositoryProvider.get()
        );
    }
}
