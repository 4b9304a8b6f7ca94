/*
 * Immutable model of an editable account field, holding a property, its current value, its input
 * type, the value it started from and an optional error message. Every constructor ends in the
 * five-argument one, and the shorter ones set originalValue to value and error to null. Changes
 * are made by building a new instance through copy, and equals and hashCode compare all five
 * parts.
 */
package app.account.property;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class AccountPropertyField extends AccountPropertyBase {
    public final AccountProperty property;
    public final String value;
    public final FieldType type;

    /**
     * Counted in equals and hashCode, so two fields with the same current value but different
     * originals are not equal.
     */
    public final String originalValue;

    /**
     * Null means no error; equals uses Objects.equals and hashCode maps null to 0, so both accept
     * null.
     */
    public final String error;


    /** Default-argument constructor: bit 8 makes originalValue = value, bit 16 error = null. */
    public AccountPropertyField(AccountProperty property, String value, FieldType type, String originalValue,
                                String error, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored and the marker is unused. For example, mask 24 with value
        // "a" gives originalValue "a" and error null, while mask 0 keeps both arguments as given.
        this(property, value, type, (mask & 8) != 0 ? value : originalValue, (mask & 16) != 0 ? null : error);
    }

    public AccountPropertyField(
            @NonNull final AccountProperty property,
            @NonNull final String value,
            @NonNull final FieldType type,
            @NonNull final String originalValue,
            @Nullable final String error
    ) {
        super(property);

        this.property = property;
        this.value = value;
        this.type = type;
        this.originalValue = originalValue;
        this.error = error;
    }


    public AccountPropertyField(
            @NonNull final AccountProperty property,
            @NonNull final String value,
            @NonNull final FieldType type,
            @NonNull final String originalValue
    ) {
        this(property, value, type, originalValue, null);
    }


    public AccountPropertyField(
            @NonNull final AccountProperty property,
            @NonNull final String value,
            @NonNull final FieldType type
    ) {
        this(property, value, type, value, null);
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
    public FieldType getType() {
        return type;
    }


    @Nullable
    public String getError() {
        return error;
    }


    @NonNull
    public String getOriginalValue() {
        return originalValue;
    }


    /**
     * Nothing is taken from this instance, so every argument must be supplied. To change only the
     * value and clear the error, pass getProperty(), the new value, getType(), getOriginalValue()
     * and null.
     */
    @NonNull
    public AccountPropertyField copy(
            @NonNull final AccountProperty property,
            @NonNull final String value,
            @NonNull final FieldType type,
            @NonNull final String originalValue,
            @Nullable final String error
    ) {
        return new AccountPropertyField(property, value, type, originalValue, error);
    }


    // region Auto-Generated code
    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AccountPropertyField)) {
            return false;
        }

        final AccountPropertyField that = (AccountPropertyField) other;

        if (getProperty() != that.getProperty()) {
            return false;
        }

        // value and originalValue are dereferenced here, so a null in either, against the
        // annotations, throws NullPointerException.
        if (!value.equals(that.value)) {
            return false;
        }

        if (type != that.type) {
            return false;
        }

        if (!originalValue.equals(that.originalValue)) {
            return false;
        }

        if (!Objects.equals(error, that.error)) {
            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
        // Mixes the same five parts as equals, in the same order, with the multiplier 31, so equal
        // objects get equal hashes.
        int result = getProperty().hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + originalValue.hashCode();
        result = 31 * result + (error == null ? 0 : error.hashCode());
        return result;
    }


    @NonNull
    @Override
    public String toString() {
        return "AccountPropertyField(" +
                "property=" + getProperty() + ", value=" + value + ", type=" + type + ", originalValue=" + originalValue + ", error=" + error +
                ")";
    }
    // endregion
}
