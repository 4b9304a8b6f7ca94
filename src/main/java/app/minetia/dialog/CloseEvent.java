/*
 * Navigation event with no payload, exposed as a reusable static instance.
 */
package app.minetia.dialog;

public final class CloseEvent extends NavEvent {
    public static final CloseEvent instance = new CloseEvent();

    public CloseEvent() {
        super( null);
    }
}
