/*
 * Data-free AdkEvent subtype, shared through one static INSTANCE.
 */
package app.deposit.achadk;

public final class Dismissed extends AdkEvent {
    public static final Dismissed INSTANCE = new Dismissed();

    public Dismissed() {
        super(null);
    }
}
