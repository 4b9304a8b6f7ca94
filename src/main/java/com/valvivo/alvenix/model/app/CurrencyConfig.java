/*
 * Immutable wrapper around one currency code string, compared by value; the code is stored as
 * given, so null or any text is accepted, and two instances with null codes are equal.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;

/**
 * Currency settings from the server; code is the ISO currency code, e.g. "USD".
 */
public final class CurrencyConfig {
    private final String code;

    public CurrencyConfig(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyConfig)) {
            return false;
        }
        CurrencyConfig that = (CurrencyConfig) other;
        return Objects.equals(code, that.code);
    }

    @Override
    public int hashCode() {
        // Objects.hash(code) works out to 31 + code.hashCode(), or 31 when the code is null.
        return Objects.hash(code);
    }

    @Override
    public String toString() {
        return "CurrencyConfig(code=" + code + ")";
    }
}
