package app.config;

/**
 * Singleton variant of ItemCard that carries no data.
 */
public final class UnitOption extends ItemCard {

    public static final UnitOption INSTANCE = new UnitOption();

    public UnitOption() {
        super();
    }
}
