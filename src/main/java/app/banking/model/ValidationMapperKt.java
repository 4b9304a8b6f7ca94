/*
 * Turns a ValidationResult into an AdkConfirmationLimits, passing the valid flag first and then
 * the message.
 */
package app.banking.model;

import app.deposit.AdkConfirmationLimits;

public final class ValidationMapperKt {

    public static final AdkConfirmationLimits toValidationResult(ValidationResult validationResult) {
        return new AdkConfirmationLimits(validationResult.isValid(), validationResult.getMessage());
    }
}
