/*
 * Outcome of one validation: either the shared Valid singleton or an Invalid carrying its reason.
 * Callers tell them apart with instanceof, as FieldValidator does to stop at the first failure.
 */
package app.validation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *  ValidationResult is a result model for validation performed for a specific object.
 */

public abstract class ValidationResult {
    public ValidationResult() {
    }

    public ValidationResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Valid extends ValidationResult {
        /**
         * Valid holds no state, so this one instance serves every successful check.
         */
        public static final Valid INSTANCE = new Valid();

        public Valid() {
            super(null);
        }
    }

    public static final class Invalid extends ValidationResult {
        public final ValidationFailReason failReason;

        public Invalid(ValidationFailReason failReason) {
            super(null);

            // Every Invalid must carry a reason; null is rejected.
            Intrinsics.checkNotNullParameter(failReason, "failReason");
            this.failReason = failReason;
        }

        public final ValidationFailReason getFailReason() {
            return this.failReason;
        }
    }
}
