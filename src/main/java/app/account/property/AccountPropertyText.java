/*
 * Immutable model of a plain text account item, holding its property, its current value and the
 * value it started from. The two-argument constructor, and the other constructor with mask bit 4,
 * start it unchanged with originalValue equal to value. equals and hashCode compare all three
 * parts.
 */
package app.account.property;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountPropertyText extends AccountPropertyBase {
    public final AccountProperty property;
    public final String value;

    /**
     * Has no getter here and is read only by equals, hashCode and toString, so like value it must
     * be non-null.
     */
    public final String originalValue;


    /** Default-argument constructor: bit 4 makes originalValue = value. */
    public AccountPropertyText(AccountProperty property, String value, String originalValue, int mask,
                               DefaultConstructorMarker marker) {
        // Only bit 4 matters and the marker is unused. For example, mask 4 with value "x" and
        // originalValue "y" gives originalValue "x", while mask 0 keeps "y".
        this(property, value, (mask & 4) != 0 ? value : originalValue);
    }

    public AccountPropertyText(
            @NonNull final AccountProperty property,
            @NonNull final String value,
            @NonNull final String originalValue
    ) {
        super(property);

        this.property = property;
        this.value = value;
        this.originalValue = originalValue;
    }


    public AccountPropertyText(
            @NonNull final AccountProperty property,
            @NonNull final String value
    ) {
        this(property, value, value);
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


    // region Auto-Generated code
    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AccountPropertyText)) {
            return false;
        }

        final AccountPropertyText that = (AccountPropertyText) other;

        if (getProperty() != that.getProperty()) {
            return false;
        }

        // Dereferences value and originalValue, which the annotations require to be non-null.
        if (!value.equals(that.value)) {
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
        result = 31 * result + originalValue.hashCode();
        return result;
    }


    @NonNull
    @Override
    public String toString() {
        return "AccountPropertyText(" +
                "property=" + getProperty() + ", value=" + value + ", originalValue=" + originalValue +
                ")";
    }
    // endregion
}
