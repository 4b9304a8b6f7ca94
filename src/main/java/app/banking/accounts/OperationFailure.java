/*
 * Failure outcome whose constructor requires a non-null throwable and throws otherwise.
 */
package app.banking.accounts;

import kotlin.jvm.internal.Intrinsics;

public final class OperationFailure extends OperationResult {
    public OperationFailure(Throwable throwable) {
        super(null);
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }
}
