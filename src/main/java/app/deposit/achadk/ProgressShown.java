/*
 * Data-free AdkEvent subtype, shared through one static INSTANCE.
 */
package app.deposit.achadk;

public final class ProgressShown extends AdkEvent {
    public static final ProgressShown INSTANCE = new ProgressShown();

    public ProgressShown() {
        super(null);
    }
}
