/*
 * An immutable holder of one badge string, which is compared, hashed and printed by that string
 * alone.
 */
package com.valvivo.alvenix.model.home;

import java.util.Objects;

/**
 * The badge text shown on a large home button, e.g. the active bets count.
 */
public final class HomeButtonBadge {
    private final String value;

    /**
     * The value is stored as given; null is accepted, and two badges whose values are both null
     * are equal.
     */
    public HomeButtonBadge(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeButtonBadge)) {
            return false;
        }
        HomeButtonBadge that = (HomeButtonBadge) other;
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "HomeButtonBadge(value=" + value + ")";
    }
}
