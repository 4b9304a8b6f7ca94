/*
 * Stateless success outcome, exposed through the shared INSTANCE field.
 */
package app.banking.accounts;

public final class OperationSuccess extends OperationResult {
    public static final OperationSuccess INSTANCE = new OperationSuccess();

    public OperationSuccess() {
        super(null);
    }
}
