/*
 * Callbacks the PIN presenter uses to show validation state and close the dialog.
 */
package account.pin.dialog;

import app.validation.ValidationFailReason;

public interface PinDialogView {
    void setSaveEnabled(boolean enabled);
    void close();
    void showError(ValidationFailReason reason, PinField field);
    void clearError(PinField field);
}
