/*
 * Accepts a string made entirely of ASCII digits, because matches requires the whole input to fit
 * [0-9]*: "0123" and even "" pass, while "12a" fails with InvalidFormat.
 */
package app.validation;

import kotlin.text.Regex;

/**
 * Checks if a string contains only digits.
 */
public final class DigitsOnlyValidator implements Validator {
    public static final DigitsOnlyValidator INSTANCE = new DigitsOnlyValidator();

    public static final Regex pattern = new Regex("[0-9]*");

    @Override
    public ValidationResult validate(String input) {
        ValidationResult ret = null;

        if (input == null) {
            ret = null;
        } else if (pattern.matches(input)) {
            ret = ValidationResult.Valid.INSTANCE;
        } else {
            ret = new ValidationResult.Invalid(ValidationFailReason.InvalidFormat.INSTANCE);
        }

        // Unlike most validators here, a null input is rejected, with Empty.
        return ret == null ? new ValidationResult.Invalid(ValidationFailReason.Empty.INSTANCE) : ret;
    }
}
