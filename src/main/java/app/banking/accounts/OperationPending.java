/*
 * Stateless pending outcome, exposed through a shared INSTANCE.
 */
package app.banking.accounts;

public final class OperationPending extends OperationResult {
    public static final OperationPending INSTANCE = new OperationPending();

    public OperationPending() {
        super(null);
    }
}
