/*
 * Shared WagerFlowException instance, built by passing null to its parent.
 */
package app.racing.model;

public final class NoSelection extends WagerFlowException {
    public static final NoSelection INSTANCE = new NoSelection();

    public NoSelection() {
        super(null);
    }
}
