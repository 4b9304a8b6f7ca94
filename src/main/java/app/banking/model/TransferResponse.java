/*
 * Receives the outcome of a transfer from JSON: a success flag, a message, an amount, a total
 * amount and an optional Fee. TransactionMapperKt.toTransactionSummary reads every field except
 * amount, which has no getter.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class TransferResponse {

    @SerializedName(value = "amount")
    public BigDecimal amount;

    /**
     * This is null when the JSON has no fee key, and the mapper then reports no fee total and no
     * fee rate.
     */
    @SerializedName(value = "fee")
    public Fee fee;

    @SerializedName(value = "successful")
    public boolean successful;

    @SerializedName(value = "message")
    public String message;

    @SerializedName(value = "totalAmount")
    public BigDecimal totalAmount;

    public final Fee getFee() {
        return this.fee;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isSuccessful() {
        return this.successful;
    }

    public final BigDecimal getTotalAmount() {
        return this.totalAmount;
    }
}
