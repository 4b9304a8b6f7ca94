/*
 * Turns odds text into either a DecimalOdds, which keeps the original text plus its numeric value,
 * or the EmptyOdds singleton whose text is a dash. The companion's parse is the entry point: it
 * hands non-null text to parseFraction and falls back to EmptyOdds whenever that returns null.
 * parseFraction checks the whole string against the static fraction pattern, splits it on the
 * separator pattern and rounds through the shared formatter, then reads the rounded text back as a
 * double.
 */
package app.racing.model;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class Odds {

    public static final Companion Companion = new Companion(null);

    /**
     * Matched against the whole input, so it admits digits alone, or digits, one slash or hyphen,
     * and more digits; signs, spaces and decimal points are rejected.
     */
    public static final Regex fractionPattern = new Regex("[0-9]+([/\\-][0-9]+)?");
    public static final Regex separatorPattern = new Regex("[/\\-]");
    /**
     * Fixed to US symbols so the rounded text uses a dot that Double.parseDouble can read back;
     * the pattern has no grouping, so 1234 formats as "1234".
     */
    public static final DecimalFormat oddsFormat = new DecimalFormat(
            "#.##",
            new DecimalFormatSymbols(Locale.US)
    );

    /**
     * Raw odds text as received; EmptyOdds sets it to a dash.
     */
    public final String value;

    public Odds(String value) {
        this.value = value;
    }

    public Odds(String value, DefaultConstructorMarker marker) {
        this(value);
    }

    public static final DecimalFormat getOddsFormat() {
        return oddsFormat;
    }

    public static final Regex getSeparatorPattern() {
        return separatorPattern;
    }

    public static final Regex getFractionPattern() {
        return fractionPattern;
    }

    public String getValue() {
        return this.value;
    }

    public static final class DecimalOdds extends Odds {
        /**
         * Holds the same string that was passed to the parent, and getValue reads this field.
         */
        public final String value;
        /**
         * When built through parse this is already rounded to at most two decimals.
         */
        public final double doubleValue;

        public DecimalOdds(String value, double d) {
            super(value, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
            this.doubleValue = d;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        public final double getDoubleValue() {
            return this.doubleValue;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DecimalOdds)) return false;
            DecimalOdds decimalOdds = (DecimalOdds) other;
            if (!Intrinsics.areEqual(getValue(), decimalOdds.getValue())) return false;
            // Text and number must both match, so the same value written as "5/2" and "5-2" gives
            // two unequal odds.
            return Intrinsics.areEqual(Double.valueOf(this.doubleValue), Double.valueOf(decimalOdds.doubleValue));
        }

        @Override
        public int hashCode() {
            return (getValue().hashCode() * 31) + Double.hashCode(this.doubleValue);
        }

        @Override
        public String toString() {
            return "Value(value=" + getValue() + ", doubleValue=" + this.doubleValue + ')';
        }
    }

    public static final class EmptyOdds extends Odds {
        /**
         * Has no equals override, so it equals only itself; parse returns this instance for null
         * or unparseable text.
         */
        public static final EmptyOdds INSTANCE = new EmptyOdds();

        public EmptyOdds() {
            super("-", (DefaultConstructorMarker) null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Odds parse(String value) {
            Double parseFraction;
            Odds odds = null;
            // Null text skips parsing, e.g. parse(null) and parse("abc") both give
            // EmptyOdds.INSTANCE, while parse("5/2") gives a DecimalOdds holding 2.5.
            if (value != null && (parseFraction = parseFraction(value)) != null) {
                odds = new Odds.DecimalOdds(value, parseFraction.doubleValue());
            }
            return odds == null ? Odds.EmptyOdds.INSTANCE : odds;
        }

        // Accepts "n" or "n/m" (also "n-m") and returns the value rounded to two decimals.
        public final Double parseFraction(String value) {
            // Empty text and a lone dash both mean no odds.
            if (value.length() == 0) return null;
            if (Intrinsics.areEqual("-", value)) return null;
            if (!Odds.getFractionPattern().matches(value)) return null;
            // A limit of 0 means no limit, and since the pattern allows at most one separator, the
            // list holds one or two entries.
            List<String> numbers = Odds.getSeparatorPattern().split(value, 0);
            int size = numbers.size();
            if (size == 1) {
                // A whole number passes through unchanged, e.g. "7" gives 7.0.
                String format = Odds.getOddsFormat().format(Double.parseDouble(numbers.get(0)));
                Intrinsics.checkNotNullExpressionValue(format, "ODDS_FORMAT.format(numbers[0].toDouble())");
                return Double.valueOf(Double.parseDouble(format));
            } else if (size != 2) {
                return null;
            } else {
                // Worked example: "5/2" gives 2.5 and "1/3" gives 0.33. A zero denominator such as
                // "5/0" would divide to Infinity, which DecimalFormat renders as a symbol parseDouble
                // cannot read, so it returns null instead.
                if (Double.parseDouble(numbers.get(1)) == 0.0) return null;
                // Divides, then rounds through the formatter, e.g. "2-3" gives 0.666…, which
                // formats as "0.67" and parses back to 0.67.
                String format2 = Odds.getOddsFormat().format(Double.parseDouble(numbers.get(0)) / Double.parseDouble(numbers.get(1)));
                Intrinsics.checkNotNullExpressionValue(format2, "ODDS_FORMAT.format(numbers[0].toDouble() / numbers[1].toDouble())");
                return Double.valueOf(Double.parseDouble(format2));
            }
        }
    }

}
