/*
 * Dagger factory that builds an AccountSummaryViewModel from five providers. get() asks every
 * provider for a value on each call and passes the values to the constructor, so each call yields
 * a new view model. create only wraps the providers and queries none of them.
 */
package app.account.summary;

import app.di.repository.AccountBalanceApi;
import app.di.repository.RetryPolicy;
import app.di.repository.RewardsApi;
import app.di.settings.SettingsStore;
import app.di.settings.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSummaryViewModel_Factory implements Factory<AccountSummaryViewModel> {
    public final Provider<AccountBalanceApi> userDataServiceProvider;
    public final Provider<RewardsApi> rewardsServiceProvider;
    public final Provider<UserSessionRepository> userSettingsProvider;
    public final Provider<SettingsStore> appSettingsProvider;
    public final Provider<RetryPolicy> rxHelperProvider;

    public AccountSummaryViewModel_Factory(Provider<AccountBalanceApi> userDataServiceProvider, Provider<RewardsApi> rewardsServiceProvider, Provider<UserSessionRepository> userSettingsProvider, Provider<SettingsStore> appSettingsProvider, Provider<RetryPolicy> rxHelperProvider) {
        this.userDataServiceProvider = userDataServiceProvider;
        this.rewardsServiceProvider = rewardsServiceProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.rxHelperProvider = rxHelperProvider;
    }

    @Override
    public AccountSummaryViewModel get() {
        // Argument order must match the view model constructor: balance api, rewards api, session
        // repository, settings store, retry policy.
        return new AccountSummaryViewModel(userDataServiceProvider.get(), rewardsServiceProvider.get(), userSettingsProvider.get(), appSettingsProvider.get(), rxHelperProvider.get());
    }

    public static AccountSummaryViewModel_Factory create(Provider<AccountBalanceApi> userDataServiceProvider, Provider<RewardsApi> rewardsServiceProvider, Provider<UserSessionRepository> userSettingsProvider, Provider<SettingsStore> appSettingsProvider, Provider<RetryPolicy> rxHelperProvider) {
        // No provider is queried here; lookups wait until get() is called.
        return new AccountSummaryViewModel_Factory(userDataServiceProvider, rewardsServiceProvider, userSettingsProvider, appSettingsProvider, rxHelperProvider);
    }
}
