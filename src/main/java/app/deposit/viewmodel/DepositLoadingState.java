package app.deposit.viewmodel;

/**
 * Represents a loading state for the deposit workflow.
 */
public final class DepositLoadingState extends DepositState {
    /**
     * Stateless, so the same instance is posted on every submit.
     */
    public static final DepositLoadingState INSTANCE = new DepositLoadingState();

    public DepositLoadingState() {
        super(null);
    }
}
