package app.di2;

import com.valvivo.alvenix.screen.prelogin.resetpassword.step1.ResetPasswordStep1Fragment;

/**
 * Binds ResetPasswordStep1Fragment through the g.a.b contract; the step2 screen has its own
 * binder.
 */
public interface ResetPasswordStep1Binder extends g.a.b<ResetPasswordStep1Fragment> {
    abstract static class ResetPasswordStep1BinderBase extends g.a.b.a<ResetPasswordStep1Fragment> {}
}
