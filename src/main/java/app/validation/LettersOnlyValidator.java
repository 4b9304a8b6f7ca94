/*
 * Accepts input made only of ASCII letters A-Z and a-z, checked against the whole string, so "abC"
 * and "" pass while "ab1" or "é" fail with InvalidFormat.
 */
package app.validation;

import kotlin.text.Regex;

/**
 * Checks whether string contains only letters (capital or small)
 */
public final class LettersOnlyValidator implements Validator {
    public static final LettersOnlyValidator INSTANCE = new LettersOnlyValidator();

    public static final Regex pattern = new Regex("[A-Za-z]*");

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

        // A null input fails with Empty instead of passing.
        return ret == null ? new ValidationResult.Invalid(ValidationFailReason.Empty.INSTANCE) : ret;
    }
}
