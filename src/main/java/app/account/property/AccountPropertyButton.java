/*
 * Immutable button item whose equality, hash and text form depend only on its AccountProperty.
 */
package app.account.property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountPropertyButton extends AccountPropertyBase {
    /**
     * Shadows the base field with the same reference, and getProperty is overridden to read this
     * one.
     */
    public final AccountProperty property;


    public AccountPropertyButton(@NonNull final AccountProperty property) {
        super(property);

        this.property = property;
    }


    @NonNull
    @Override
    public AccountProperty getProperty() {
        return property;
    }


    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AccountPropertyButton)) {
            return false;
        }

        final AccountPropertyButton that = (AccountPropertyButton) other;

        // Enum constants are single instances, so == is enough; the instanceof check above means a
        // header with the same property is never equal.
        return getProperty() == that.getProperty();
    }


    @Override
    public int hashCode() {
        return getProperty().hashCode();
    }


    @NonNull
    @Override
    public String toString() {
        return "AccountPropertyButton(property=" + getProperty() + ")";
    }
}
