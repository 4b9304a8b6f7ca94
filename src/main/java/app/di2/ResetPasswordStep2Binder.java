package app.di2;

import com.valvivo.alvenix.screen.prelogin.resetpassword.step2.ResetPasswordStep2Fragment;

/**
 * Binds ResetPasswordStep2Fragment through the dagger.android.AndroidInjector contract; it is kept apart from the step1
 * binder.
 */
public interface ResetPasswordStep2Binder extends dagger.android.AndroidInjector<ResetPasswordStep2Fragment> {
    abstract static class ResetPasswordStep2BinderBase extends dagger.android.AndroidInjector.Builder<ResetPasswordStep2Fragment> {}
}
