/*
 * Accepts a string containing at least one ASCII digit anywhere, since the lookahead can match at
 * any position before a digit: "ab1" passes, while "abc" and "" fail with NoDigit. Null input is
 * treated as valid.
 */
package app.validation;

import kotlin.text.Regex;

/**
 * Checks if a string contains at least one digit.
 */
public final class ContainsDigitValidator implements Validator {
    public static final ContainsDigitValidator INSTANCE = new ContainsDigitValidator();

    public static final Regex pattern = new Regex("(?=.*[0-9].*)");

    @Override
    public ValidationResult validate(String input) {
        ValidationResult ret = null;

        if (input == null) {
            ret = null;
        } else if (pattern.containsMatchIn(input)) {
            ret = ValidationResult.Valid.INSTANCE;
        } else {
            ret = new ValidationResult.Invalid(ValidationFailReason.NoDigit.INSTANCE);
        }

        return ret == null ? ValidationResult.Valid.INSTANCE : ret;
    }
}
