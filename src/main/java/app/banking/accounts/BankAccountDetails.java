/*
 * Carries the editable fields of a bank account: an optional id plus name, bank name, routing
 * number and account number. A null id allows an account that has no id, while the four strings
 * must be non-null. Equality and hashing span all five fields, and a null id hashes as 0.
 */
package app.banking.accounts;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountDetails implements Serializable {
    public final String accountNumber;
    public final String bankName;
    public final Long id;
    public final String name;
    public final String routingNumber;

    /**
     * Only id may be null; each of the other four parameters throws on null before anything is
     * assigned.
     */
    public BankAccountDetails(Long id, String name, String bankName, String routingNumber, String accountNumber) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(routingNumber, "routingNumber");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        this.id = id;
        this.name = name;
        this.bankName = bankName;
        this.routingNumber = routingNumber;
        this.accountNumber = accountNumber;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankAccountDetails)) {
            return false;
        }
        BankAccountDetails bankAccountDetails = (BankAccountDetails) obj;
        // areEqual compares the boxed Long by value, so two separately boxed ids of 42 match.
        return Intrinsics.areEqual(this.id, bankAccountDetails.id) && Intrinsics.areEqual(this.name, bankAccountDetails.name) && Intrinsics.areEqual(this.bankName, bankAccountDetails.bankName) && Intrinsics.areEqual(this.routingNumber, bankAccountDetails.routingNumber) && Intrinsics.areEqual(this.accountNumber, bankAccountDetails.accountNumber);
    }

    public final String getRoutingNumber() {
        return this.routingNumber;
    }

    public int hashCode() {
        Long id = this.id;
        // With a null id the hash starts at 0, and the four string hashes are then folded in with
        // factor 31.
        return ((((((((id == null ? 0 : id.hashCode()) * 31) + this.name.hashCode()) * 31) + this.bankName.hashCode()) * 31) + this.routingNumber.hashCode()) * 31) + this.accountNumber.hashCode();
    }

    public String toString() {
        Long id = this.id;
        String name = this.name;
        String bankName = this.bankName;
        String routingNumber = this.routingNumber;
        String accountNumber = this.accountNumber;
        return "BankAccountDetails(id=" + id + ", name=" + name + ", bankName=" + bankName + ", routingNumber=" + routingNumber + ", accountNumber=" + accountNumber + ")";
    }
}
