/*
 * Serializable value that describes one account field by name, with three flags for display,
 * editing and requirement. Equality and hash cover all four values. Only displayed and editable
 * have getters; required can be read only through its public field.
 */
package f.f.a.m.account;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountInfoConfig implements Serializable {
    public final String fieldName;
    public final boolean displayed;
    public final boolean editable;
    public final boolean required;

    public AccountInfoConfig(String fieldName, boolean displayed, boolean editable, boolean required) {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        this.fieldName = fieldName;
        this.displayed = displayed;
        this.editable = editable;
        this.required = required;
    }

    public final boolean isDisplayed() {
        return this.displayed;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfoConfig)) {
            return false;
        }
        AccountInfoConfig accountInfoConfig = (AccountInfoConfig) obj;
        if (!Intrinsics.areEqual(this.fieldName, accountInfoConfig.fieldName)) {
            return false;
        }
        if (this.displayed != accountInfoConfig.displayed) {
            return false;
        }
        if (this.editable != accountInfoConfig.editable) {
            return false;
        }
        // The last check's result is returned as is, so two configs that differ only in required
        // are still unequal.
        return this.required == accountInfoConfig.required;
    }

    @Override
    public int hashCode() {
        // Folds the name's hash and then each flag, counted as 1 or 0, in order. For example, a
        // name hashing to h with only displayed set gives ((h*31 + 1)*31 + 0)*31 + 0.
        int result = this.fieldName.hashCode() * 31;
        int i2 = (result + (this.displayed ? 1 : 0)) * 31;
        int i3 = (i2 + (this.editable ? 1 : 0)) * 31;
        return i3 + (this.required ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AccountInfoConfig(fieldName=" + this.fieldName + ", displayed=" + this.displayed + ", editable=" + this.editable + ", required=" + this.required + ')';
    }
}
