package app.di2;

import com.valvivo.alvenix.screen.prelogin.resetpassword.step2.ResetPasswordStep2Fragment;

/**
 * Binds ResetPasswordStep2Fragment through the g.a.b contract; it is kept apart from the step1
 * binder.
 */
public interface ResetPasswordStep2Binder extends g.a.b<ResetPasswordStep2Fragment> {
    abstract static class ResetPasswordStep2BinderBase extends g.a.b.a<ResetPasswordStep2Fragment> {}
}
