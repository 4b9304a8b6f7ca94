package resetpassword.step2;

import androidx.annotation.NonNull;

import app.mobile.core.data.source.service.ResetPasswordService;
import app.di.settings.SettingsStore;

import g.b.c;

import i.a.a;

/**
 * Builds the view model and takes a fresh dependency from each provider on every get call.
 */
public final class ResetPasswordStep2ViewModelFactory implements c<ResetPasswordStep2ViewModel> {
    public final a<SettingsStore> appSettingsRepositoryProvider;
    public final a<ResetPasswordService> resetPasswordServiceProvider;

    public ResetPasswordStep2ViewModelFactory(a<SettingsStore> appSettingsRepositoryProvider, a<ResetPasswordService> resetPasswordServiceProvider) {
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.resetPasswordServiceProvider = resetPasswordServiceProvider;
    }

    @Override
    @NonNull
    public ResetPasswordStep2ViewModel get() {
        return new ResetPasswordStep2ViewModel(this.appSettingsRepositoryProvider.get(), this.resetPasswordServiceProvider.get());
    }

    /**
     * Static entry point that only wraps the two providers; nothing is resolved until get is
     * called.
     */
    public static ResetPasswordStep2ViewModelFactory create(a<SettingsStore> appSettingsRepositoryProvider, a<ResetPasswordService> resetPasswordServiceProvider) {
        return new ResetPasswordStep2ViewModelFactory(appSettingsRepositoryProvider, resetPasswordServiceProvider);
    }
}
