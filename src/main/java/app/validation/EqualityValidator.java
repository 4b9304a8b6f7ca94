/*
 * Accepts only input equal to expected; areEqual treats two nulls as equal, and any mismatch fails
 * with InvalidFormat.
 */
package app.validation;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityValidator implements Validator {
    /**
     * Null is allowed, and then only a null input passes.
     */
    public final String expected;

    public EqualityValidator(String expected) {
        this.expected = expected;
    }

    @Override
    public ValidationResult validate(String input) {
        return (Intrinsics.areEqual(this.expected, input)) ?
            ValidationResult.Valid.INSTANCE :
            new ValidationResult.Invalid(ValidationFailReason.InvalidFormat.INSTANCE);
    }
}
