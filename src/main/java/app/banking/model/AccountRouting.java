/*
 * Pairs an account number with a routing number, both fixed at construction and written under keys
 * of the same names.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;

public final class AccountRouting {

    @SerializedName(value = "accountNumber")
    public final String accountNumber;

    @SerializedName(value = "routingNumber")
    public final String routingNumber;

    /**
     * Both values are kept as strings, so any leading zeros survive.
     */
    public AccountRouting(String accountNumber, String routingNumber) {
        this.accountNumber = accountNumber;
        this.routingNumber = routingNumber;
    }
}
