package app.di2;

import com.valvivo.alvenix.screen.prelogin.resetpassword.step1.ResetPasswordStep1Fragment;

/**
 * Binds ResetPasswordStep1Fragment through the dagger.android.AndroidInjector contract; the step2 screen has its own
 * binder.
 */
public interface ResetPasswordStep1Binder extends dagger.android.AndroidInjector<ResetPasswordStep1Fragment> {
    abstract static class ResetPasswordStep1BinderBase extends dagger.android.AndroidInjector.Builder<ResetPasswordStep1Fragment> {}
}
