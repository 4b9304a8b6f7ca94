/*
 * Holds an account's name and number, both set by the constructor, plus an isDefault flag written
 * under its own key.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;

public final class AccountSummary {

    @SerializedName(value = "accountNumber")
    public final String accountNumber;

    /**
     * Unlike the other two fields, this flag is mutable and not set by the constructor, so it is
     * false until assigned.
     */
    @SerializedName(value = "isDefault")
    public boolean isDefault;

    @SerializedName(value = "name")
    public final String name;

    public AccountSummary(String name, String accountNumber) {
        this.name = name;
        this.accountNumber = accountNumber;
    }
}
