/*
 * Final class that exposes one shared instance through INSTANCE and declares no other members.
 */
package app.bets.history.ui;

public final class Placeholder {

    public static final Placeholder INSTANCE = new Placeholder();
}
