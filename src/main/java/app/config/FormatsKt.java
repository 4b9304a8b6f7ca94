/*
 * Shared formatting and parsing helpers: dates through fixed patterns, percentages, ordinals,
 * query strings and payment-limit ranges. It also has a wrapper that turns a thrown exception into
 * a Left. Formatters are built once as static fields and reused by every call. Money in
 * formatOptionRange goes through CurrencyFormatter, so those formats must already be set.
 */
package app.config;

import app.banking.accounts.PaymentLimit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FormatsKt {
    public static final BigDecimal ONE_HUNDRED = new BigDecimal(100);
    /**
     * The % suffix multiplies by 100, and the pattern keeps one or two decimal places: 0.5 prints
     * as 50.0% and 0.1234 as 12.34%. Separators follow the default locale at class load.
     */
    public static final DecimalFormat PERCENTS_FORMATTER = new DecimalFormat("#0.0#%");
    public static final org.threeten.bp.format.DateTimeFormatter DEFAULT_DATE_FORMATTER =
            org.threeten.bp.format.DateTimeFormatter.ofPattern("MM-dd-yyyy", Locale.ROOT);
    /**
     * SimpleDateFormat uses the default time zone captured when it is built, not a Calendar's own
     * zone.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);

    public static final BigDecimal getOneHundred() {
        return ONE_HUNDRED;
    }

    public static final boolean isZero(BigDecimal decimal) {
        Intrinsics.checkNotNullParameter(decimal, "<this>");
        // compareTo ignores scale, so 0.00 counts as zero here, where equals would reject it
        // against BigDecimal.ZERO.
        return decimal.compareTo(BigDecimal.ZERO) == 0;
    }

    public static final org.threeten.bp.LocalDate parseDefaultDate(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // The text must match month-day-year with dashes; otherwise parse throws a
        // DateTimeParseException.
        org.threeten.bp.LocalDate date = org.threeten.bp.LocalDate.parse(text, DEFAULT_DATE_FORMATTER);
        Intrinsics.checkNotNullExpressionValue(date, "parse(this, DEFAULT_DATE_FORMATTER)");
        return date;
    }

    /**
     * Later duplicate keys overwrite earlier ones, and key order follows the query. A URL with no
     * query fails at the null check. A parameter with no "=" has one element and is skipped.
     */
    public static final Map<String, String> parseQueryParams(URL url) {
        Intrinsics.checkNotNullParameter(url, "<this>");
        Map map = new LinkedHashMap();
        List pairs = new ArrayList();
        String query = url.getQuery();
        Intrinsics.checkNotNullExpressionValue(query, "this.query");
        // Splits on every "&" with no limit, so an empty segment from "a=1&&b=2" becomes a
        // one-element list that is dropped later.
        Iterator iterator = ((Iterable)StringsKt.split(query, new String[]{"&"}, false, 0)).iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            String param = (String)item;
            // Splits on every "=", so "a=b=c" yields three parts and only "b" is stored, while
            // "a=" stores an empty value. Values are not percent-decoded.
            pairs.add(StringsKt.split(param, new String[]{"="}, false, 0));
        }

        iterator = ((Iterable)pairs).iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            List pair = (List)item;
            if (pair.size() > 1) {
                map.put(pair.get(0), pair.get(1));
            }
        }

        return map;
    }

    public static final <T> Either<Throwable, T> runCatchingEither(kotlin.jvm.functions.Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter(block, "block");

        Either result;
        try {
            // Catches every Throwable, errors included, and returns it as a Left; a normal result
            // becomes a Right.
            result = EitherKt.right(block.invoke());
        } catch (Throwable e) {
            result = EitherKt.left(e);
        }

        return result;
    }

    public static final String formatDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        // Only the calendar's instant is used, formatted in the time zone of DATE_FORMAT.
        String formatted = DATE_FORMAT.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(formatted, "DATE_FORMAT.format(this.time)");
        return formatted;
    }

    public static final String formatLocalDate(org.threeten.bp.LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        String formatted = date.format(DEFAULT_DATE_FORMATTER);
        return formatted == null ? "" : formatted;
    }

    public static final String formatDateTime(org.threeten.bp.LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        org.threeten.bp.LocalTime time = dateTime.toLocalTime();
        Intrinsics.checkNotNullExpressionValue(time, "this.toLocalTime()");
        String formattedTime = formatTime(time);
        org.threeten.bp.LocalDate date = dateTime.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date, "this.toLocalDate()");
        // The time comes before the date, separated by one space: a 14:05 time gives "02:05 PM"
        // followed by the month-day-year date.
        return formattedTime + ' ' + formatLocalDate(date);
    }

    public static final String formatOptionRange(PaymentLimit limit) {
        if (limit != null) {
            if (limit.getMin() != null && limit.getMax() != null) {
                // When both bounds are present, mask 2 forces whole-unit formatting, so min 10 and
                // max 50 print as two amounts without decimals, joined by " - ".
                return new StringBuilder().append(CurrencyFormatter.formatIntWithDefaults(CurrencyFormatter.INSTANCE, limit.getMin(), false, 2, (Object)null)).append(" - ").append(CurrencyFormatter.formatIntWithDefaults(CurrencyFormatter.INSTANCE, limit.getMax(), false, 2, (Object)null)).toString();
            } else if (limit.getMin() == null && limit.getMax() == null) {
                return null;
            } else if (limit.getMin() != null && limit.getMax() == null) {
                CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                Integer min = limit.getMin();
                Intrinsics.checkNotNull(min);
                return "min " + CurrencyFormatter.formatIntWithDefaults(formatter, min, false, 2, (Object)null);
            } else if (limit.getMin() == null && limit.getMax() != null) {
                // When only a maximum is set, the lower bound is shown as a formatted 0, so max 50
                // reads as 0 - 50 in currency form.
                return new StringBuilder().append(CurrencyFormatter.formatIntWithDefaults(CurrencyFormatter.INSTANCE, 0, false, 2, (Object)null)).append(" - ").append(CurrencyFormatter.formatIntWithDefaults(CurrencyFormatter.INSTANCE, limit.getMax(), false, 2, (Object)null)).toString();
            } else {
                throw new IllegalArgumentException("Other options can not happen");
            }
        } else {
            return null;
        }
    }

    public static final String formatTime(org.threeten.bp.LocalTime time) {
        Intrinsics.checkNotNullParameter(time, "<this>");
        // "hh" is the 12-hour clock, and the AM/PM text follows the default locale. A new
        // formatter is built on every call.
        String formatted = time.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("hh:mm a"));
        return formatted == null ? "" : formatted;
    }

    public static final String formatPercent(BigDecimal decimal) {
        Intrinsics.checkNotNullParameter(decimal, "<this>");
        String formatted = PERCENTS_FORMATTER.format(decimal);
        Intrinsics.checkNotNullExpressionValue(formatted, "PERCENTS_FORMATTER.format(this)");
        return formatted;
    }

    public static final String ordinal(int number) {
        String result;
        // 1, 2, 3 and the teens 11 to 13 are handled first; other numbers take their suffix from
        // the last digit. So 21 gives "21st", 22 gives "22nd", 4 gives "4th" and 0 gives "0th".
        switch(number) {
            case 1:
                result = "1st";
                break;
            case 2:
                result = "2nd";
                break;
            case 3:
                result = "3rd";
                break;
            case 11:
            case 12:
            case 13:
                result = number + "th";
                break;
            default:
                switch(number % 10) {
                    case 1:
                        result = number + "st";
                        break;
                    case 2:
                        result = number + "nd";
                        break;
                    case 3:
                        result = number + "rd";
                        break;
                    default:
                        result = number + "th";
                }
        }

        return result;
    }

    public static final String formatShortDate(org.threeten.bp.LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // Prints the day, the abbreviated month in root-locale text, and a two-digit year.
        String formatted = date.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("dd MMM yy", Locale.ROOT));
        return formatted == null ? "" : formatted;
    }
}
