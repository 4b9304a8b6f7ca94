package app.account.view;

import app.di.repository.AccountBalanceApi;
import app.di.repository.AuthRepository;
import app.di.repository.RewardsApi;
import app.di.settings.SettingsStore;
import app.di.settings.UserSessionRepository;

import g.b.c;

import i.a.a;

/**
 * Builds AccountViewModel, fetching each dependency from its provider on every get call.
 */
public final class AccountViewModel_Factory implements c<AccountViewModel> {
    public final a<AuthRepository> authenticationServiceProvider;

    public final a<AccountBalanceApi> userDataServiceProvider;

    public final a<RewardsApi> rewardsServiceProvider;

    public final a<UserSessionRepository> userSettingsProvider;

    public final a<SettingsStore> appSettingsProvider;

    public AccountViewModel_Factory(a<AuthRepository> authenticationServiceProvider,
                                    a<AccountBalanceApi> userDataServiceProvider,
                                    a<RewardsApi> rewardsServiceProvider,
                                    a<UserSessionRepository> userSettingsProvider,
                                    a<SettingsStore> appSettingsProvider) {
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.userDataServiceProvider = userDataServiceProvider;
        this.rewardsServiceProvider = rewardsServiceProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * A fresh AccountViewModel with new dependency instances from the providers each time it is
     * called.
     */
    @Override public AccountViewModel get() {
        return new AccountViewModel(authenticationServiceProvider.get(), userDataServiceProvider.get(), rewardsServiceProvider.get(), userSettingsProvider.get(), appSettingsProvider.get());
    }

    /**
     * Static creator taking the same five providers in the same order as the constructor.
     */
    public static AccountViewModel_Factory create(a<AuthRepository> authenticationServiceProvider,
                                                  a<AccountBalanceApi> userDataServiceProvider,
                                                  a<RewardsApi> rewardsServiceProvider,
                                                  a<UserSessionRepository> userSettingsProvider,
                                                  a<SettingsStore> appSettingsProvider) {
        return new AccountViewModel_Factory(authenticationServiceProvider, userDataServiceProvider, rewardsServiceProvider, userSettingsProvider, appSettingsProvider);
    }
}
