/*
 * Carries an account number and an amount for a payment, both fixed at construction; BigDecimal
 * keeps the amount's decimal digits exact, with no binary rounding.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class PaymentRequest {

    @SerializedName(value = "accountNumber")
    public final String accountNumber;

    @SerializedName(value = "amount")
    public final BigDecimal amount;

    public PaymentRequest(String accountNumber, BigDecimal amount) {
        this.accountNumber = accountNumber;
        this.amount = amount;
    }
}
