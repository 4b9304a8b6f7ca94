/*
 * Member injector that writes the given MessageProvider into the fragment's
 * validationMessageSupplier field, replacing any earlier value.
 */
package app.deposit.achadk;

import app.validation.MessageProvider;

public final class FieldInjector {
    public static void injectField(
        AchAdkDepositAmountFragment instance,
        MessageProvider messageProvider
    ) {
        instance.validationMessageSupplier = messageProvider;
    }
}
