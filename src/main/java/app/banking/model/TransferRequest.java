/*
 * Carries an account number, a routing number and a BigDecimal amount for a transfer, each fixed
 * at construction and written under a key of the same name.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class TransferRequest {

    @SerializedName(value = "accountNumber")
    public final String accountNumber;

    @SerializedName(value = "amount")
    public final BigDecimal amount;

    @SerializedName(value = "routingNumber")
    public final String routingNumber;

    /**
     * The constructor takes routingNumber second, while amount is the second declared field.
     */
    public TransferRequest(String accountNumber, String routingNumber, BigDecimal amount) {
        this.accountNumber = accountNumber;
        this.routingNumber = routingNumber;
        this.amount = amount;
    }
}
