/*
 * Holds one static helper that writes a given MessageProvider straight into a
 * ResetPasswordStep2Fragment's messageProvider field, so the fragment gets it from outside.
 */
package resetpassword.step2;

import com.valvivo.alvenix.screen.prelogin.resetpassword.step2.ResetPasswordStep2Fragment;

import app.validation.MessageProvider;

public final class ResetPasswordStep2Injector {
    public ResetPasswordStep2Injector() {
    }

    public static void setFragmentField(ResetPasswordStep2Fragment resetPasswordStep2Fragment, MessageProvider messageProvider) {
        resetPasswordStep2Fragment.messageProvider = messageProvider;
    }
}
