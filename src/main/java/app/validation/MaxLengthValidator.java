/*
 * Fails with TooLong only when the length exceeds maxLength: with maxLength 4, "abcd" passes and
 * "abcde" fails. Length counts UTF-16 chars, and a null input passes.
 */
package app.validation;

/**
 * Checks if a given string is equal or below provided max length.
 */
public final class MaxLengthValidator implements Validator {
    public final int maxLength;

    public MaxLengthValidator(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public ValidationResult validate(String input) {
        ValidationResult ret = null;

        if (input == null) {
            ret = null;
        } else if (input.length() > maxLength) {
            ret = new ValidationResult.Invalid(ValidationFailReason.TooLong.INSTANCE);
        } else {
            ret = ValidationResult.Valid.INSTANCE;
        }

        return ret == null ? ValidationResult.Valid.INSTANCE : ret;
    }
}
