/*
 * Brochure state with no usable race; the action button is disabled.
 */
package app.wager.races.brochure;

public final class EmptyState extends WagerRacesState {

    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(false);
    }
}
