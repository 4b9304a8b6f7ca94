/*
 * Validates a string against Android's Patterns.EMAIL_ADDRESS: null is Empty, a full match is
 * Valid, and any other text is NoSpecialCharacter.
 */
package app.validation;

import android.util.Patterns;

/**
 * Checks whether a string is an e-mail address; any other text reports NoSpecialCharacter, whose
 * message is the e-mail format translation.
 */
public final class EntryValidator implements Validator {
    /**
     * Shared stateless instance.
     */
    public static final EntryValidator INSTANCE = new EntryValidator();

    @Override
    public ValidationResult validate(String input) {
        if (input == null) {
            return new ValidationResult.Invalid(ValidationFailReason.Empty.INSTANCE);
        }
        return Patterns.EMAIL_ADDRESS.matcher(input).matches()
                ? ValidationResult.Valid.INSTANCE
                : new ValidationResult.Invalid(ValidationFailReason.NoSpecialCharacter.INSTANCE);
    }
}
