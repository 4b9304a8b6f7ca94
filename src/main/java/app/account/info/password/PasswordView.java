/*
 * Callbacks a password presenter uses to drive its dialog's button, error and closing.
 */
package app.account.info.password;

import app.validation.ValidationFailReason;

public interface PasswordView {

    void setConfirmEnabled(boolean isEnabled);
    void close();
    void showError(ValidationFailReason reason);
    void clearError();
}
