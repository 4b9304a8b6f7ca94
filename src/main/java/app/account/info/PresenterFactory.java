/*
 * Dagger factory that builds an AccountSettingsViewModel from three providers. The constructor and
 * the static create method take the same providers in the same order and only store them. Nothing
 * is resolved until get(), which asks each provider for its value and passes the three values to a
 * new view model on every call.
 */
package app.account.info;

import app.di.repository.AuthRepository;
import app.di.repository.UserApi;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<AccountSettingsViewModel> {

    public final Provider<UserApi> userApiProvider;
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<SettingsStore> settingsStoreProvider;

    public PresenterFactory(
            Provider<UserApi> userAPiProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<SettingsStore> settingsStoreProvider) {
        this.userApiProvider = userAPiProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    public static PresenterFactory create(
            Provider<UserApi> userAPiProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<SettingsStore> settingsStoreProvider) {
        return new PresenterFactory(
                userAPiProvider, authRepositoryProvider, settingsStoreProvider);
    }

    /**
     * Each call yields a fresh view model; whether the dependencies are shared depends on how the
     * providers are scoped.
     */
    @Override
    public AccountSettingsViewModel get() {
        return new AccountSettingsViewModel(
                userApiProvider.get(), authRepositoryProvider.get(), settingsStoreProvider.get());
    }

}
