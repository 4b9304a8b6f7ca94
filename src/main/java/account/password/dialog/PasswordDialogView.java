/*
 * Callbacks the presenter uses to show validation state and close the dialog.
 */
package account.password.dialog;

import app.validation.ValidationFailReason;

public interface PasswordDialogView {
    void setSaveEnabled(boolean enabled);
    void close();
    void showError(ValidationFailReason reason, PasswordField field);
    void clearError(PasswordField field);
}
