/*
 * Dagger factory that builds a ResetPasswordStep1ViewModel from a settings store provider and a
 * reset service provider, asking each provider once per get call. The static create method only
 * forwards to the constructor.
 */
package ui.resetpassword;

import app.di.repository.FavouritesApi;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordStep1ViewModel_Factory implements Factory<ResetPasswordStep1ViewModel> {
  public final Provider<SettingsStore> appSettingsRepositoryProvider;

  public final Provider<FavouritesApi> resetPasswordServiceProvider;

  public ResetPasswordStep1ViewModel_Factory(
      Provider<SettingsStore> appSettingsRepositoryProvider,
      Provider<FavouritesApi> resetPasswordServiceProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.resetPasswordServiceProvider = resetPasswordServiceProvider;
  }

  @Override
  public ResetPasswordStep1ViewModel get() {
    // The argument order follows the view model constructor: settings store first, then the reset
    // service.
    return new ResetPasswordStep1ViewModel(appSettingsRepositoryProvider.get(), resetPasswordServiceProvider.get());
  }

  public static ResetPasswordStep1ViewModel_Factory create(
      Provider<SettingsStore> appSettingsRepositoryProvider,
      Provider<FavouritesApi> resetPasswordServiceProvider) {
    return new ResetPasswordStep1ViewModel_Factory(appSettingsRepositoryProvider, resetPasswordServiceProvider);
  }
}
