/*
 * Immutable model of an on/off account setting that keeps its current state next to the state it
 * started with. The two-argument constructor and mask bit 4 both set the start state equal to the
 * current one. copy builds a changed instance, and equals and hashCode cover the property and both
 * flags.
 */
package app.account.property;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountPropertySwitch extends AccountPropertyBase {
    public final AccountProperty property;
    public final boolean checked;

    /**
     * Both flags count in equals, so two switches with the same property and checked true differ
     * when one started true and the other false.
     */
    public final boolean originalChecked;


    /** Default-argument constructor: bit 4 makes originalChecked = checked. */
    public AccountPropertySwitch(AccountProperty property, boolean checked, boolean originalChecked, int mask,
                                 DefaultConstructorMarker marker) {
        // Only bit 4 matters and the marker is unused. For example, mask 4 with checked true and
        // originalChecked false gives originalChecked true, while mask 0 keeps false.
        this(property, checked, (mask & 4) != 0 ? checked : originalChecked);
    }

    public AccountPropertySwitch(
            @NonNull final AccountProperty property,
            final boolean checked,
            final boolean originalChecked
    ) {
        super(property);

        this.property = property;
        this.checked = checked;
        this.originalChecked = originalChecked;
    }


    public AccountPropertySwitch(
            @NonNull final AccountProperty property,
            final boolean checked
    ) {
        this(property, checked, checked);
    }


    @NonNull
    @Override
    public AccountProperty getProperty() {
        return property;
    }


    public boolean isChecked() {
        return checked;
    }


    public boolean isOriginalChecked() {
        return originalChecked;
    }


    @NonNull
    public AccountPropertySwitch copy(
            @NonNull final AccountProperty property,
            final boolean checked,
            final boolean originalChecked
    ) {
        return new AccountPropertySwitch(property, checked, originalChecked);
    }


    // region Auto-Generated code
    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AccountPropertySwitch)) {
            return false;
        }

        final AccountPropertySwitch that = (AccountPropertySwitch) other;

        if (getProperty() != that.getProperty()) {
            return false;
        }

        if (checked != that.checked) {
            return false;
        }

        if (originalChecked != that.originalChecked) {
            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
        // Each flag adds 1 or 0 after the 31 multiplier. For example, checked true and
        // originalChecked false give (h*31+1)*31+0, where h is the property's hash.
        int result = getProperty().hashCode();
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (originalChecked ? 1 : 0);
        return result;
    }


    @NonNull
    @Override
    public String toString() {
        return "AccountPropertySwitch(" +
                "property=" + getProperty() + ", checked=" + checked + ", originalChecked=" + originalChecked +
                ")";
    }
    // endregion
}
