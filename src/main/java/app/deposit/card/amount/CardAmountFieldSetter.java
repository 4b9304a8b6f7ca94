/*
 * Injects a MessageProvider into a CardAmountFragment by writing its validationFailMessageSupplier
 * field directly, with no null check.
 */
package app.deposit.card.amount;

import app.validation.MessageProvider;

public final class CardAmountFieldSetter {

    public static void setValidation(CardAmountFragment instance, MessageProvider validationFailMessageProvider) {
        instance.validationFailMessageSupplier = validationFailMessageProvider;
    }
}
