/*
 * Holds one shared regex that matches any single non-digit character.
 */
package app.racing.model;

import kotlin.text.Regex;

public final class NonDigitPatterns {
    public static final Regex nonDigit = new Regex("\\D");

    public static final Regex getNonDigit() {
        return nonDigit;
    }
}
