/*
 * Common base for the success, failure, pending and cancelled outcomes of an operation.
 */
package app.banking.accounts;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OperationResult {
    public OperationResult() {
    }

    public OperationResult(DefaultConstructorMarker marker) {
        this();
    }
}
