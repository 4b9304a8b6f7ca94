package app.config;

/**
 * Singleton variant of ItemCard that passes null to the parent constructor.
 */
public final class UnitOption extends ItemCard {

    public static final UnitOption INSTANCE = new UnitOption();

    public UnitOption() {
        super(null);
    }
}
