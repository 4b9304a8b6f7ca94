/*
 * Dagger factory that builds a LoginViewModel from five providers. Each get call asks every
 * provider once and passes the values to the constructor in this order: settings store,
 * authentication repository, user API, connectivity checker, key store manager. That constructor
 * starts the biometric check at once, so each get may already post a cipher event. The static
 * create method only forwards to the constructor.
 */
package app.login.regular;

import app.di.repository.AuthRepository;
import app.di.repository.ConnectivityChecker;
import app.di.repository.KeyStoreManager;
import app.di.repository.UserApi;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<SettingsStore> appSettingsRepositoryProvider;

  public final Provider<AuthRepository> authenticationServiceProvider;

  public final Provider<UserApi> userRepositoryProvider;

  public final Provider<ConnectivityChecker> biometricHelperProvider;

  public final Provider<KeyStoreManager> encryptionHelperProvider;

  public LoginViewModel_Factory(Provider<SettingsStore> appSettingsRepositoryProvider,
      Provider<AuthRepository> authenticationServiceProvider,
      Provider<UserApi> userRepositoryProvider,
      Provider<ConnectivityChecker> biometricHelperProvider,
      Provider<KeyStoreManager> encryptionHelperProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.biometricHelperProvider = biometricHelperProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
  }

  @Override
  public LoginViewModel get() {
    // The argument order must match the LoginViewModel constructor, which takes the settings store
    // first, not in the order the fields are declared.
    return new LoginViewModel(appSettingsRepositoryProvider.get(), authenticationServiceProvider.get(), userRepositoryProvider.get(), biometricHelperProvider.get(), encryptionHelperProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<SettingsStore> appSettingsRepositoryProvider,
      Provider<AuthRepository> authenticationServiceProvider,
      Provider<UserApi> userRepositoryProvider,
      Provider<ConnectivityChecker> biometricHelperProvider,
      Provider<KeyStoreManager> encryptionHelperProvider) {
    return new LoginViewModel_Factory(appSettingsRepositoryProvider, authenticationServiceProvider, userRepositoryProvider, biometricHelperProvider, encryptionHelperProvider);
  }
}
