package app.transactions;

import app.config.CurrencyFormatter;

import org.jetbrains.annotations.NotNull;

public final class ProductFormatKt {
    /**
     * Builds "name (track) amount". The mask 6 makes CurrencyFormatter use its defaults for the
     * third and fourth parameters, and false is passed explicitly as the second.
     */
    public static final String format(@NotNull Product product) {
        return product.getName() + " (" + product.getTrackName() + ") " + CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, product.getPrice(), false, null, 6, null);
    }
}
