/*
 * Accepts a string containing at least one capital letter A-Z anywhere: "abC" passes, while "abc",
 * "" and a lone "É" fail with NoUppercase. A null input is treated as valid.
 */
package app.validation;

import kotlin.text.Regex;

/**
 * Checks if string contains at least one capital letter.
 */
public final class ContainsUppercaseValidator implements Validator {
    public static final ContainsUppercaseValidator INSTANCE = new ContainsUppercaseValidator();

    public static final Regex pattern = new Regex("(?=.*[A-Z].*)");

    @Override
    public ValidationResult validate(String input) {
        ValidationResult ret = null;

        if (input == null) {
            ret = null;
        } else if (pattern.containsMatchIn(input)) {
            ret = ValidationResult.Valid.INSTANCE;
        } else {
            ret = new ValidationResult.Invalid(ValidationFailReason.NoUppercase.INSTANCE);
        }

        return ret == null ? ValidationResult.Valid.INSTANCE : ret;
    }
}
