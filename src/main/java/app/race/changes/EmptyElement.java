/*
 * Only EMPTY exists, since the constructor is private, so every empty race shares it.
 */
package app.race.changes;

/** Stands under the header of a race that has neither changes nor scratches. */
public final class EmptyElement extends ChangeElement {
    public static final EmptyElement EMPTY = new EmptyElement();

    private EmptyElement() {
        super(null);
    }
}
