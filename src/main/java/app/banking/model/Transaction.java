/*
 * Receives the result of a deposit from JSON: a success flag and message, the date and time as
 * separate strings, a transaction id and reference number, and three BigDecimal amounts (the
 * amount, the fee and the total). TransactionMapperKt copies every field into a DepositResult.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class Transaction {

    @SerializedName(value = "amount")
    public BigDecimal amount;

    /**
     * The date and time stay unparsed strings here, in whatever format the JSON sends.
     */
    @SerializedName(value = "date")
    public String date;

    @SerializedName(value = "message")
    public String message;

    @SerializedName(value = "referenceNumber")
    public String referenceNumber;

    /**
     * A missing successful key reads as false, so an absent flag counts as not successful.
     */
    @SerializedName(value = "successful")
    public boolean successful;

    @SerializedName(value = "time")
    public String time;

    @SerializedName(value = "totalAmount")
    public BigDecimal totalAmount;

    @SerializedName(value = "transactionFee")
    public BigDecimal transactionFee;

    @SerializedName(value = "transactionId")
    public String transactionId;

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final boolean isSuccessful() {
        return this.successful;
    }

    public final String getTime() {
        return this.time;
    }

    public final BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public final BigDecimal getTransactionFee() {
        return this.transactionFee;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }
}
