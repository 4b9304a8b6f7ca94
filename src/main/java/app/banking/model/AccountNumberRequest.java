/*
 * Wraps one account number, which Gson writes under the JSON key accountNumber; it is fixed at
 * construction.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;

public final class AccountNumberRequest {

    @SerializedName(value = "accountNumber")
    public final String accountNumber;

    public AccountNumberRequest(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
