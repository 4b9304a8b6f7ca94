/*
 * Dagger factory that builds ResetPasswordStep2ViewModel from two injected providers, one for the
 * settings store and one for the reset service. Each get() asks both providers for an instance and
 * passes them to the view model's constructor; create is a static shorthand for the constructor.
 */
package resetpassword.step2;

import androidx.annotation.NonNull;

import app.di.repository.FavouritesApi;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordStep2ViewModelFactory implements Factory<ResetPasswordStep2ViewModel> {
    /**
     * The providers are queried on each get(), not when the factory is constructed.
     */
    public final Provider<SettingsStore> appSettingsRepositoryProvider;
    public final Provider<FavouritesApi> resetPasswordServiceProvider;

    public ResetPasswordStep2ViewModelFactory(Provider<SettingsStore> appSettingsRepositoryProvider, Provider<FavouritesApi> resetPasswordServiceProvider) {
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.resetPasswordServiceProvider = resetPasswordServiceProvider;
    }

    @Override
    @NonNull
    public ResetPasswordStep2ViewModel get() {
        // Returns a new view model on every call; nothing is cached here, so any scoping comes
        // from the caller.
        return new ResetPasswordStep2ViewModel(this.appSettingsRepositoryProvider.get(), this.resetPasswordServiceProvider.get());
    }

    public static ResetPasswordStep2ViewModelFactory create(Provider<SettingsStore> appSettingsRepositoryProvider, Provider<FavouritesApi> resetPasswordServiceProvider) {
        // Same result as calling the constructor directly.
        return new ResetPasswordStep2ViewModelFactory(appSettingsRepositoryProvider, resetPasswordServiceProvider);
    }
}
