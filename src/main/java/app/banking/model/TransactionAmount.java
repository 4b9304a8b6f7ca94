/*
 * Carries an amount and a fee as BigDecimal, both fixed at construction and written under the keys
 * amount and fee.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public final class TransactionAmount {

    @SerializedName(value = "amount")
    public final BigDecimal amount;

    @SerializedName(value = "fee")
    public final BigDecimal fee;

    public TransactionAmount(BigDecimal amount, BigDecimal fee) {
        this.amount = amount;
        this.fee = fee;
    }
}
