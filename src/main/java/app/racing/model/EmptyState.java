/*
 * Stateless wager-flow exception with no message, offered through a shared INSTANCE.
 */
package app.racing.model;

public final class EmptyState extends WagerFlowException {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(null);
    }
}
