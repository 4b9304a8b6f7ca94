package app.transactions;

import app.AmountFormatter;

import org.jetbrains.annotations.NotNull;

public final class ProductFormatKt {
    /**
     * Builds "name (track) amount". The mask 6 makes AmountFormatter use its defaults for the
     * third and fourth parameters, and false is passed explicitly as the second.
     */
    public static final String format(@NotNull Product product) {
        return product.getName() + " (" + product.getTrackName() + ") " + AmountFormatter.formatAmount$default(AmountFormatter.INSTANCE, product.getPrice(), false, null, 6, null);
    }
}
