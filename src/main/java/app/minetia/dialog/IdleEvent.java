/*
 * Navigation event with no payload, exposed as a reusable static instance.
 */
package app.minetia.dialog;

public final class IdleEvent extends NavEvent {
    public static final IdleEvent instance = new IdleEvent();

    public IdleEvent() {
        super( null);
    }
}
