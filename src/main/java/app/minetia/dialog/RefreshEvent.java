/*
 * Navigation event with no payload, exposed as a reusable static instance.
 */
package app.minetia.dialog;

public final class RefreshEvent extends NavEvent {
    public static final RefreshEvent instance = new RefreshEvent();
    
    public RefreshEvent() {
        super( null);
    }
}
