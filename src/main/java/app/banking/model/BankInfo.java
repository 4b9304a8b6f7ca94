/*
 * Pairs a bank name with an account name, both fixed at construction and written under keys of the
 * same names; the constructor takes bankName first.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;

public final class BankInfo {

    @SerializedName(value = "accountName")
    public final String accountName;

    @SerializedName(value = "bankName")
    public final String bankName;

    public BankInfo(String bankName, String accountName) {
        this.bankName = bankName;
        this.accountName = accountName;
    }
}
