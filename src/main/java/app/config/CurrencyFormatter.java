/*
 * Formats money amounts as locale-aware currency strings through two shared NumberFormat
 * instances, one with two decimal places and one with none. setLocale or updateFormats must run
 * first: they build both formats and the symbols from a language tag and currency code, and store
 * them in static fields shared by every caller. formatAmount picks the whole-unit format only when
 * asked for no digits and the amount has no fraction, while formatInt picks by the flag alone. The
 * WithDefaults helpers fill skipped arguments from a bit mask before delegating.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class CurrencyFormatter {
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    /**
     * These fields are static and stay null until updateFormats runs, so formatting earlier
     * dereferences a null format.
     */
    public static DecimalFormatSymbols decimalFormatSymbols;
    public static NumberFormat currencyFormat;
    public static NumberFormat intCurrencyFormat;

    public static String formatIntWithDefaults(
            CurrencyFormatter formatter, int amount, boolean noDigits, int mask, Object marker
    ) {
        // Bit 2 of the mask replaces noDigits with true, so a caller passing mask 2 gets the
        // whole-unit format whatever flag it passes.
        if ((mask & 2) != 0) {
            noDigits = true;
        }

        return formatter.formatInt(amount, noDigits);
    }

    public static String formatInt(int amount, boolean noDigits) {
        if (noDigits) {
            String formatted = intCurrencyFormat.format(amount);
            Intrinsics.checkNotNullExpressionValue(formatted, "intCurrencyFormat.format(amount)");
            return formatted;
        } else {
            // An int has no fraction, so setScale(2) needs no rounding mode: 5 becomes 5.00 and
            // prints with two decimals.
            String formatted = currencyFormat.format((new BigDecimal(amount)).setScale(2));
            Intrinsics.checkNotNullExpressionValue(formatted, "currencyFormat.format(BigDecimal(amount).setScale(2))");
            return formatted;
        }
    }

    public static String formatInt(int amount) {
        return formatInt(amount, true);
    }

    public static String formatAmountWithDefaults(
            CurrencyFormatter formatter, BigDecimal amount, boolean noDigits, RoundingMode roundType, int mask, Object marker
    ) {
        // Here bit 2 resets noDigits to false and bit 4 resets the rounding mode to HALF_UP. Other
        // bits are ignored.
        if ((mask & 2) != 0) {
            noDigits = false;
        }

        if ((mask & 4) != 0) {
            roundType = RoundingMode.HALF_UP;
        }

        return formatter.formatAmount(amount, noDigits, roundType);
    }

    public static String formatAmount(BigDecimal amount) {
        return INSTANCE.formatAmount(amount, false, RoundingMode.HALF_UP);
    }

    public static String formatAmount(BigDecimal amount, boolean noDigits) {
        return INSTANCE.formatAmount(amount, noDigits, RoundingMode.HALF_UP);
    }

    public final String formatAmount(
            BigDecimal amount, boolean noDigits, RoundingMode roundType
    ) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(roundType, "roundType");
        String formatted;
        NumberFormat format;
        // With noDigits, 12.00 prints without decimals, but 12.50 falls to the two-decimal branch,
        // so no fraction is dropped.
        if (noDigits && this.isWholeNumber(amount)) {
            format = intCurrencyFormat;
            formatted = format.format(amount.longValue());
            Intrinsics.checkNotNullExpressionValue(formatted, "intCurrencyFormat.format(amount.toLong())");
            return formatted;
        } else {
            format = currencyFormat;
            // Rounds to two places with the given mode: 1.005 becomes 1.01 with HALF_UP and 1.00
            // with DOWN.
            formatted = format.format(amount.setScale(2, roundType));
            Intrinsics.checkNotNullExpressionValue(formatted, "currencyFormat.format(amount.setScale(2, roundType))");
            return formatted;
        }
    }


    /**
     * longValueExact throws when the fraction is non-zero or the value exceeds the long range. So
     * 12.00 counts as whole, while 12.5 and values beyond Long.MAX_VALUE do not.
     */
    public final boolean isWholeNumber(BigDecimal decimal) {
        boolean exact;
        try {
            decimal.longValueExact();
            exact = true;
        } catch (Throwable e) {
            exact = false;
        }

        return exact;
    }

    public final void setLocale(String languageTag, String currencyCode) {
        Intrinsics.checkNotNullParameter(languageTag, "languageTag");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Locale locale = Locale.forLanguageTag(languageTag);
        Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTag(languageTag)");
        // Currency.getInstance throws IllegalArgumentException for an unknown ISO 4217 code, and
        // it does so before updateFormats replaces the current formats.
        Currency currency = Currency.getInstance(currencyCode);
        Intrinsics.checkNotNullExpressionValue(currency, "getInstance(currencyCode)");
        this.updateFormats(locale, currency);
    }

    public final void updateFormats(Locale locale, Currency currency) {
        // The symbols are stored before the whole-unit format is built, because that branch reads
        // them back from the static field.
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
        symbols.setCurrency(currency);
        Intrinsics.checkNotNullExpressionValue(symbols, "getInstance(locale).apply {\n            this.currency = currency\n        }");
        decimalFormatSymbols = symbols;
        NumberFormat instance = NumberFormat.getCurrencyInstance(locale);
        NumberFormat numberFormat = instance;
        // Symbols and BigDecimal parsing apply only when the locale's currency instance is a
        // DecimalFormat.
        if (numberFormat instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat)numberFormat;
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
            decimalFormat.setParseBigDecimal(true);
        }



        currencyFormat = instance;
        NumberFormat intInstance = NumberFormat.getCurrencyInstance(locale);
        NumberFormat intNumberFormat = intInstance;
        if (intNumberFormat instanceof DecimalFormat) {
            DecimalFormat intDecimalFormat = (DecimalFormat)intNumberFormat;
            DecimalFormatSymbols currentSymbols = decimalFormatSymbols;
            if (currentSymbols == null) {
                Intrinsics.throwUninitializedPropertyAccessException("decimalFormatSymbols");
            }

            intDecimalFormat.setDecimalFormatSymbols(currentSymbols);
        }

        // This is applied outside the DecimalFormat check, so the whole-unit format drops decimals
        // either way.
        intInstance.setMaximumFractionDigits(0);

        intCurrencyFormat = intInstance;

    }
}
