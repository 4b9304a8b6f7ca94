/*
 * Callbacks through which the presenter enables Save, closes the form and sets field errors.
 */
package app.account.secretword;

import app.validation.ValidationFailReason;

public interface SecretWordView {
    void setSaveEnabled(boolean isEnabled);

    void close();

    void clearError(SecretWordField field);

    void showError(ValidationFailReason reason, SecretWordField field);
}
