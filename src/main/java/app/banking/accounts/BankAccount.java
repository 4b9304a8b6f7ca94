/*
 * Holds one saved bank account: an id, display and bank names, a type string, the last four
 * digits, the routing number, and flags for deletable, trusted and default status. Every string
 * must be non-null at construction, and all fields are final, so an instance never changes after
 * it is built. It is Serializable so it can be passed as a whole, and equality and hashing cover
 * all nine fields.
 */
package app.banking.accounts;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccount implements Serializable {
    public final String bankName;
    public final boolean deletable;
    public final boolean isDefault;
    public final long id;
    public final String last4Digits;
    public final String name;
    public final String routingNumber;
    public final boolean trusted;
    public final String type;

    /**
     * Each checkNotNullParameter throws before any field is set, so a null string never produces a
     * partly built account.
     */
    public BankAccount(long id, String bankName, String name, String type, String last4Digits, String routingNumber, boolean deletable, boolean trusted, boolean isDefault) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(last4Digits, "last4Digits");
        Intrinsics.checkNotNullParameter(routingNumber, "routingNumber");
        this.id = id;
        this.bankName = bankName;
        this.name = name;
        this.type = type;
        this.last4Digits = last4Digits;
        this.routingNumber = routingNumber;
        this.deletable = deletable;
        this.trusted = trusted;
        this.isDefault = isDefault;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getLast4Digits() {
        return this.last4Digits;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isDeletable() {
        return this.deletable;
    }

    public final long getId() {
        return this.id;
    }

    public final String getRoutingNumber() {
        return this.routingNumber;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankAccount)) {
            return false;
        }
        BankAccount bankAccount = (BankAccount) obj;
        // The id is compared first as a primitive, then the strings, then the flags. Two accounts
        // with the same id but any differing field are not equal.
        return this.id == bankAccount.id && Intrinsics.areEqual(this.bankName, bankAccount.bankName) && Intrinsics.areEqual(this.name, bankAccount.name) && Intrinsics.areEqual(this.type, bankAccount.type) && Intrinsics.areEqual(this.last4Digits, bankAccount.last4Digits) && Intrinsics.areEqual(this.routingNumber, bankAccount.routingNumber) && this.deletable == bankAccount.deletable && this.trusted == bankAccount.trusted && this.isDefault == bankAccount.isDefault;
    }

    public int hashCode() {
        // Folds id, the five strings and deletable with the multiply-by-31 pattern. The lines
        // below continue the fold with trusted and then isDefault.
        int result = ((((((((((((Long.hashCode(this.id) * 31) + this.bankName.hashCode()) * 31) + this.name.hashCode()) * 31) + this.type.hashCode()) * 31) + this.last4Digits.hashCode()) * 31) + this.routingNumber.hashCode()) * 31) + (this.deletable ? 1 : 0)) * 31;
        int trustedHash = this.trusted ? 1 : 0;
        int partial = (result + trustedHash) * 31;
        int defaultHash = this.isDefault ? 1 : 0;
        return partial + defaultHash;
    }

    public String toString() {
        long id = this.id;
        String bankName = this.bankName;
        String name = this.name;
        String type = this.type;
        String last4Digits = this.last4Digits;
        String routingNumber = this.routingNumber;
        boolean deletable = this.deletable;
        boolean trusted = this.trusted;
        boolean isDefault = this.isDefault;
        // The isDefault flag is printed under the label "default" rather than its field name.
        return "BankAccount(id=" + id + ", bankName=" + bankName + ", name=" + name + ", type=" + type + ", last4Digits=" + last4Digits + ", routingNumber=" + routingNumber + ", deletable=" + deletable + ", trusted=" + trusted + ", default=" + isDefault + ")";
    }
}
