/*
 * Rejects null and "" with Empty and accepts anything else, including whitespace such as " ".
 */
package app.validation;

/**
 * Checks whether a string is not empty.
 */

public final class NotEmptyValidator implements Validator {
    public static final NotEmptyValidator INSTANCE = new NotEmptyValidator();

    @Override
    public ValidationResult validate(String input) {
        boolean isEmpty = (input == null || input.length() == 0);

        return isEmpty ? new ValidationResult.Invalid(ValidationFailReason.Empty.INSTANCE) : ValidationResult.Valid.INSTANCE;
    }
}
