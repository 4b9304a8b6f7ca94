/*
 * Data-free AdkEvent subtype, shared through one static INSTANCE.
 */
package app.deposit.achadk;

public final class ProgressHidden extends AdkEvent {
    public static final ProgressHidden INSTANCE = new ProgressHidden();

    public ProgressHidden() {
        super(null);
    }
}
