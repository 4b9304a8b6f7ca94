/*
 * Accepts a string when at least one ASCII letter, digit or underscore appears anywhere, because
 * containsMatchIn searches rather than matching the whole string: "a!" passes, while "!!" and ""
 * fail with NotAlphanumeric.
 */
package app.validation;

import kotlin.text.Regex;

/**
 * Checks if a string contains alphanumeric characters.
 */
public final class AlphanumericValidator implements Validator {
    public static final AlphanumericValidator INSTANCE = new AlphanumericValidator();

    public static final Regex pattern = new Regex("[\\w]+");

    @Override
    public ValidationResult validate(String input) {
        ValidationResult ret = null;

        if (input == null) {
            ret = null;
        } else if (pattern.containsMatchIn(input)) {
            ret = ValidationResult.Valid.INSTANCE;
        } else {
            ret = new ValidationResult.Invalid(ValidationFailReason.NotAlphanumeric.INSTANCE);
        }

        // A null input counts as valid.
        return ret == null ? ValidationResult.Valid.INSTANCE : ret;
    }
}
