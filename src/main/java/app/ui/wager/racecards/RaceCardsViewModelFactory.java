/*
 * Holds one Provider per RaceCardsViewModel constructor argument, in the constructor's order, and
 * resolves them only when get is called. create is a static shortcut for the constructor.
 */
package app.ui.wager.racecards;

import app.di.repository.AccountBalanceApi;
import app.di.repository.MainViewModel;
import app.di.settings.SettingsStore;
import app.di.settings.UserSessionRepository;
import app.jalvedor.WagerEventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a fresh RaceCardsViewModel on every get call from its five
 * providers.
 */
public final class RaceCardsViewModelFactory implements Factory<RaceCardsViewModel> {
    public final Provider<MainViewModel> mainViewModelProvider;
    public final Provider<AccountBalanceApi> accountBalanceApiProvider;
    public final Provider<UserSessionRepository> userSessionRepositoryProvider;
    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<WagerEventDispatcher> wagerEventDispatcherProvider;

    public RaceCardsViewModelFactory(Provider<MainViewModel> mainViewModelProvider, Provider<AccountBalanceApi> accountBalanceApiProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<SettingsStore> settingsStoreProvider, Provider<WagerEventDispatcher> wagerEventDispatcherProvider) {
        this.mainViewModelProvider = mainViewModelProvider;
        this.accountBalanceApiProvider = accountBalanceApiProvider;
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.wagerEventDispatcherProvider = wagerEventDispatcherProvider;
    }

    /**
     * Each provider is queried per call, so whether the new view model shares a dependency with
     * earlier instances depends on that provider's own scoping.
     */
    @Override
    public RaceCardsViewModel get() {
        return new RaceCardsViewModel(this.mainViewModelProvider.get(), this.accountBalanceApiProvider.get(), this.userSessionRepositoryProvider.get(), this.settingsStoreProvider.get(), this.wagerEventDispatcherProvider.get());
    }

    /**
     * Arguments map to the fields by position: provider is the main view model and provider5 the
     * wager event dispatcher.
     */
    public static RaceCardsViewModelFactory create(Provider<MainViewModel> provider, Provider<AccountBalanceApi> provider2, Provider<UserSessionRepository> provider3, Provider<SettingsStore> provider4, Provider<WagerEventDispatcher> provider5) {
        return new RaceCardsViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }
}
