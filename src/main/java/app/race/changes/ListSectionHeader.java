/*
 * Shared marker element for a list section header, reached through INSTANCE and holding no fields.
 */
package app.race.changes;

public final class ListSectionHeader extends ChangeElement {
    public static final ListSectionHeader INSTANCE;

    public ListSectionHeader() {
        super(null);
    }

    static {
        ListSectionHeader instance = new ListSectionHeader();
        INSTANCE = instance;
    }
}
