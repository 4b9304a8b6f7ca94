/*
 * Wraps a cause under a required message; only the message is null-checked.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedException extends AppException {
    public WrappedException(String msg, Throwable cause) {
        super(msg, cause);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
