/*
 * Gson wrapper whose only field is the nested balance object under the key balance.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

public final class BalanceResponse {
    @SerializedName("balance")
    public Balance balance;

    public final Balance getBalance() {
        return this.balance;
    }
}
