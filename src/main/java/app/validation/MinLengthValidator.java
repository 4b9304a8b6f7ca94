/*
 * Fails with TooShort only when the length is below minLength: with minLength 4, "abcd" passes and
 * "abc" fails. A null input passes, although "" fails for any positive minimum.
 */
package app.validation;

/**
 * Checks if a given string is equal or above provided minimum length.
 */
public final class MinLengthValidator implements Validator {
    public final int minLength;

    public MinLengthValidator(int minLength) {
        this.minLength = minLength;
    }

    @Override
    public ValidationResult validate(String input) {
        ValidationResult ret = null;

        if (input == null) {
            ret = null;
        } else if (input.length() < minLength) {
            ret = new ValidationResult.Invalid(ValidationFailReason.TooShort.INSTANCE);
        } else {
            ret = ValidationResult.Valid.INSTANCE;
        }

        return ret == null ? ValidationResult.Valid.INSTANCE : ret;
    }
}
