/*
 * Request body that Gson serializes as a single integer field named amount.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class AmountRequest {
    @SerializedName("amount")
    public final int amount;

    public AmountRequest(int amount) {
        this.amount = amount;
    }
}
