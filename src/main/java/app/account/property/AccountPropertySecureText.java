/*
 * Immutable model of a protected account value, holding a property, the plain value, a separate
 * secured string supplied by the caller, a visibility flag and the value it started from.
 * Constructors chain to the five-argument one, and the three-argument form starts hidden with
 * originalValue equal to value. Updates go through copy, and equals and hashCode cover all five
 * parts.
 */
package app.account.property;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountPropertySecureText extends AccountPropertyBase {
    public final AccountProperty property;
    public final String value;
    public final String securedValue;

    /**
     * Kept apart from the two strings, so toggling it needs a copy with the same value and
     * securedValue.
     */
    public final boolean visible;
    /**
     * Has no getter here and is read only by equals, hashCode and toString.
     */
    public final String originalValue;


    /** Default-argument constructor: bit 8 makes visible = false, bit 16 originalValue = value. */
    public AccountPropertySecureText(AccountProperty property, String value, String securedValue, boolean visible,
                                     String originalValue, int mask, DefaultConstructorMarker marker) {
        // Bit 8 forces visible to false whatever is passed, and bit 16 replaces originalValue with
        // value; other bits and the marker are unused. For example, mask 24 with visible true
        // gives visible false and originalValue equal to value.
        this(property, value, securedValue, (mask & 8) == 0 && visible, (mask & 16) != 0 ? value : originalValue);
    }

    public AccountPropertySecureText(
            @NonNull final AccountProperty property,
            @NonNull final String value,
            @NonNull final String securedValue,
            final boolean visible,
            @NonNull final String originalValue
    ) {
        super(property);

        this.property = property;
        this.value = value;
        this.securedValue = securedValue;
        this.visible = visible;
        this.originalValue = originalValue;
    }


    public AccountPropertySecureText(
            @NonNull final AccountProperty property,
            @NonNull final String value,
            @NonNull final String securedValue
    ) {
        this(property, value, securedValue, false, value);
    }


    @NonNull
    @Override
    public AccountProperty getProperty() {
        return property;
    }


    @NonNull
    public String getValue() {
        return value;
    }


    @NonNull
    public String getSecuredValue() {
        return securedValue;
    }


    public boolean isVisible() {
        return visible;
    }


    /**
     * Builds a new instance from the arguments alone. For example, to show the value, pass the
     * current property, value, securedValue and originalValue with visible true.
     */
    @NonNull
    public AccountPropertySecureText copy(
            @NonNull final AccountProperty property,
            @NonNull final String value,
            @NonNull final String securedValue,
            final boolean visible,
            @NonNull final String originalValue
    ) {
        return new AccountPropertySecureText(property, value, securedValue, visible, originalValue);
    }


    // region Auto-Generated code
    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AccountPropertySecureText)) {
            return false;
        }

        final AccountPropertySecureText that = (AccountPropertySecureText) other;

        if (getProperty() != that.getProperty()) {
            return false;
        }

        if (!value.equals(that.value)) {
            return false;
        }

        if (!securedValue.equals(that.securedValue)) {
            return false;
        }

        if (visible != that.visible) {
            return false;
        }

        if (!originalValue.equals(that.originalValue)) {
            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
        int result = getProperty().hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + securedValue.hashCode();
        // The flag adds 1 or 0, so two items that differ only in visibility hash differently,
        // matching the visible check in equals.
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + originalValue.hashCode();
        return result;
    }


    @NonNull
    @Override
    public String toString() {
        return "AccountPropertySecureText(" +
                "property=" + getProperty() + ", value=" + value + ", securedValue=" + securedValue + ", visible=" + visible + ", originalValue=" + originalValue +
                ")";
    }
    // endregion
}
