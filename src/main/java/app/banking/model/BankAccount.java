/*
 * Receives a bank account from JSON: its numeric id, bank and account names, routing number, type,
 * last four digits and three flags (deletable, default and trusted). BankAccountMapperKt reads
 * every getter to build the app.banking.accounts.BankAccount of the same simple name.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;

public final class BankAccount {

    /**
     * A missing accountId reads as 0, and a missing flag reads as false.
     */
    @SerializedName(value = "accountId")
    public long accountId;

    @SerializedName(value = "bankName")
    public String bankName;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "routingNumber")
    public String routingNumber;

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "last4Digits")
    public String last4Digits;

    @SerializedName(value = "deletable")
    public boolean deletable;

    /**
     * The JSON key default cannot be used as a Java field name because it is a reserved word, so
     * the flag is stored as isDefault.
     */
    @SerializedName(value = "default")
    public boolean isDefault;

    @SerializedName(value = "trusted")
    public boolean trusted;

    public final long getAccountId() {
        return this.accountId;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isDeletable() {
        return this.deletable;
    }

    public final String getLast4Digits() {
        return this.last4Digits;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRoutingNumber() {
        return this.routingNumber;
    }

    public final boolean isTrusted() {
        return this.trusted;
    }

    public final String getType() {
        return this.type;
    }
}
