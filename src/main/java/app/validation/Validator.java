package app.validation;

/**
 * An interface that all validators must implement.
 * Single validator validates a single "validation rule".
 * Several validators can be classified to a single FieldValidator instance.
 */
public interface Validator {

    /**
     * @param input a string used as input for validator
     * @return ValidationResult based on validation result
     */
    ValidationResult validate(String input);
}
