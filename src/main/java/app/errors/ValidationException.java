/*
 * Validation failure with a required message; flag 2 means no cause is stored.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationException extends AppException {

    public ValidationException(String errorMessage) {
        super(errorMessage, null, 2, null);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }

}
