package app.form;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Holds the two style constants exposed through the getters below: two of ThreeTenBP's predefined
 * formatters (the first commit named them by their shrunk field names n and i; read here in the
 * library's declaration order).
 */
public final class ThemeStyles {
    public static final DateTimeFormatter primary = DateTimeFormatter.BASIC_ISO_DATE;
    public static final DateTimeFormatter secondary = DateTimeFormatter.ISO_ZONED_DATE_TIME;


    public static final DateTimeFormatter getPrimary(){
        return primary;
    }

    public static final DateTimeFormatter getSecondary(){
        return secondary;
    }
}
