/*
 * Accepts a string containing at least one lowercase letter a-z anywhere: "ABc" passes, while
 * "ABC", "" and a lone "é" fail with NoLowercase. A null input is treated as valid.
 */
package app.validation;

import kotlin.text.Regex;

/**
 * Checks if string contains at least one small letter.
 */
public final class ContainsLowercaseValidator implements Validator {
    public static final ContainsLowercaseValidator INSTANCE = new ContainsLowercaseValidator();

    public static final Regex pattern = new Regex("(?=.*[a-z].*)");

    @Override
    public ValidationResult validate(String input) {
        ValidationResult ret = null;

        if (input == null) {
            ret = null;
        } else if (pattern.containsMatchIn(input)) {
            ret = ValidationResult.Valid.INSTANCE;
        } else {
            ret = new ValidationResult.Invalid(ValidationFailReason.NoLowercase.INSTANCE);
        }

        return ret == null ? ValidationResult.Valid.INSTANCE : ret;
    }
}
