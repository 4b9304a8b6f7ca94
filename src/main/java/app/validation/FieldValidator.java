package app.validation;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * FieldValidator is a class that represents a validation unit. It stores a number of Validator
 * instances that define a set of validation rules for a given input field.
 */

public final class FieldValidator {
    public final List<Validator> validators;
    public final boolean required;

    public FieldValidator(List<? extends Validator> fieldValidators, boolean required) {
        Intrinsics.checkNotNullParameter(fieldValidators, "fieldValidators");

        // The list is kept by reference and not copied.
        this.validators = (List<Validator>)fieldValidators;
        this.required = required;
    }

    public FieldValidator(List fieldValidators, boolean required, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge. Bit 2 of mask means required was omitted, so it becomes
        // false.
        this(fieldValidators, (mask & 2) != 0 ? false : required);
    }

    public final boolean isRequired() {
        return this.required;
    }

    /**
     *  Function that take state for each validator and provide aggregated result
     *  for a whole group.
     *  In short: if any one fails, than everything fail (and if all pass, than it is ok)
     */
    public final ValidationResult validate(String input) {
        ValidationResult ret = null;
        boolean isEmpty = (input == null || input.length() == 0);
        boolean isBreakLoopRequired = false;

        // When required is true, an empty or null input returns Valid without running any
        // validator.
        if (this.required && isEmpty) {
            ret = ValidationResult.Valid.INSTANCE;
        } else {
            // Validators run in list order and stop at the first Invalid, so only one reason is
            // ever reported.
            for (Validator validator : this.validators) {
                ret = validator.validate(input);
                if (ret instanceof ValidationResult.Invalid) {
                    isBreakLoopRequired = true;
                    break;
                }
            }

            // Reached when no validator failed, including an empty validator list. The result is
            // then Valid.
            if (!isBreakLoopRequired) {
                ret = ValidationResult.Valid.INSTANCE;
            }
        }

        return ret;
    }
}
