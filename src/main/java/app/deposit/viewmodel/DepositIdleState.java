/*
 * Shared singleton state the deposit view model emits when a request finishes.
 */
package app.deposit.viewmodel;

public final class DepositIdleState extends DepositState {
    public static final DepositIdleState INSTANCE = new DepositIdleState();

    public DepositIdleState() {
        super(null);
    }
}
