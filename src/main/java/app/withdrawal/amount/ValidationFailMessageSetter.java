/*
 * Lets a caller set the fragment's validation-failure message provider by writing its public field
 * directly.
 */
package app.withdrawal.amount;

import app.validation.MessageProvider;

public final class ValidationFailMessageSetter {
    /**
     * Must run before renderState meets an Invalid amount, since getValidationFailMessageSupplier
     * throws while the field is unset.
     */
    public static void setValidationFailMessageSupplier(WithdrawalAmountFragment instance, MessageProvider messageProvider) {
        instance.validationFailMessageSupplier = messageProvider;
    }
}
