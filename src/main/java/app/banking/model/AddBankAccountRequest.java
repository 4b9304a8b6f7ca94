/*
 * Carries the details for adding a bank account: holder name, bank name, account number and
 * routing number from the constructor, plus an isDefault flag, each under its own JSON key.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;

public final class AddBankAccountRequest {

    @SerializedName(value = "accountNumber")
    public final String accountNumber;

    @SerializedName(value = "bankName")
    public final String bankName;

    /**
     * This flag is not a constructor argument, so it stays false unless it is assigned before
     * serialization.
     */
    @SerializedName(value = "isDefault")
    public boolean isDefault;

    @SerializedName(value = "name")
    public final String name;

    @SerializedName(value = "routingNumber")
    public final String routingNumber;

    public AddBankAccountRequest(String name, String bankName, String accountNumber, String routingNumber) {
        this.name = name;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.routingNumber = routingNumber;
    }
}
