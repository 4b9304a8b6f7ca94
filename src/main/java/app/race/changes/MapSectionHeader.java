/*
 * Shared marker element for a map section header, reached through INSTANCE and holding no fields.
 */
package app.race.changes;

public final class MapSectionHeader extends ChangeElement {
    public static final MapSectionHeader INSTANCE;

    public MapSectionHeader() {
        super(null);
    }

    static {
        MapSectionHeader instance = new MapSectionHeader();
        INSTANCE = instance;
    }
}
