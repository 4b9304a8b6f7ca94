/*
 * Dagger factory that builds AccountViewModel from five providers, one for each constructor
 * argument, in the same order. The providers are stored at construction and read only inside get.
 * Each get therefore asks every provider again and returns a new view model.
 */
package app.account.view;

import app.di.repository.AccountBalanceApi;
import app.di.repository.AuthRepository;
import app.di.repository.RewardsApi;
import app.di.settings.SettingsStore;
import app.di.settings.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
    /**
     * Each provider field feeds the constructor argument in the same position inside get.
     */
    public final Provider<AuthRepository> authenticationServiceProvider;

    public final Provider<AccountBalanceApi> userDataServiceProvider;

    public final Provider<RewardsApi> rewardsServiceProvider;

    public final Provider<UserSessionRepository> userSettingsProvider;

    public final Provider<SettingsStore> appSettingsProvider;

    public AccountViewModel_Factory(Provider<AuthRepository> authenticationServiceProvider,
                                    Provider<AccountBalanceApi> userDataServiceProvider,
                                    Provider<RewardsApi> rewardsServiceProvider,
                                    Provider<UserSessionRepository> userSettingsProvider,
                                    Provider<SettingsStore> appSettingsProvider) {
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.userDataServiceProvider = userDataServiceProvider;
        this.rewardsServiceProvider = rewardsServiceProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * Each call creates a new AccountViewModel; whether its dependencies are shared instances
     * depends on how each provider is scoped.
     */
    @Override public AccountViewModel get() {
        return new AccountViewModel(authenticationServiceProvider.get(), userDataServiceProvider.get(), rewardsServiceProvider.get(), userSettingsProvider.get(), appSettingsProvider.get());
    }

    /**
     * Static creation entry that only forwards to the constructor, keeping the AccountViewModel
     * argument order.
     */
    public static AccountViewModel_Factory create(Provider<AuthRepository> authenticationServiceProvider,
                                                  Provider<AccountBalanceApi> userDataServiceProvider,
                                                  Provider<RewardsApi> rewardsServiceProvider,
                                                  Provider<UserSessionRepository> userSettingsProvider,
                                                  Provider<SettingsStore> appSettingsProvider) {
        return new AccountViewModel_Factory(authenticationServiceProvider, userDataServiceProvider, rewardsServiceProvider, userSettingsProvider, appSettingsProvider);
    }
}
