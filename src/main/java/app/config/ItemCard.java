/*
 * Abstract base type with no state or behaviour; PreLoginItemCard extends it.
 */
package app.config;

public abstract class ItemCard {
    public ItemCard() {
    }
}
