/*
 * Injects a MessageProvider into an AccountSettingsFragment through its validationMessageSupplier
 * field.
 */
package app.ui.settings;

import app.validation.MessageProvider;

public final class SettingsBinder {

    public static void assignModel(AccountSettingsFragment model,MessageProvider messageProvider) {
        model.validationMessageSupplier = messageProvider;
    }
}
