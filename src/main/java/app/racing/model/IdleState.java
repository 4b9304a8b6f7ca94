/*
 * Stateless wager-flow exception with no message, offered through a shared INSTANCE.
 */
package app.racing.model;

public final class IdleState extends WagerFlowException {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super(null);
    }
}
