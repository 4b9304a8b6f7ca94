/*
 * Wraps one account name, which Gson writes under the JSON key accountName; it is fixed at
 * construction.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;

public final class AccountNameRequest {

    @SerializedName(value = "accountName")
    public final String accountName;

    public AccountNameRequest(String accountName) {
        this.accountName = accountName;
    }
}
