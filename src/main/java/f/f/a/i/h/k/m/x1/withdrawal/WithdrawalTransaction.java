/*
 * Gson shape of a withdrawal reply, mapped field for field to WithdrawalSummary by
 * TransactionMapperKt. date and time arrive as separate strings and are not parsed here.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class WithdrawalTransaction {
    @SerializedName("referenceId")
    public String referenceId;
    @SerializedName("date")
    public String date;
    @SerializedName("time")
    public String time;
    /**
     * Primitive, so an absent toteSuccessful key reads as false.
     */
    @SerializedName("toteSuccessful")
    public boolean toteSuccessful;
    /**
     * BigDecimal keeps decimal amounts exact as parsed from the JSON.
     */
    @SerializedName("amount")
    public BigDecimal amount;
    @SerializedName("availableBalance")
    public BigDecimal availableBalance;
    @SerializedName("confirmationMessage")
    public String confirmationMessage;

    public final String getReferenceId() {
        return this.referenceId;
    }

    public final boolean isToteSuccessful() {
        return this.toteSuccessful;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getTime() {
        return this.time;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getConfirmationMessage() {
        return this.confirmationMessage;
    }

    public final BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    public WithdrawalTransaction() {
    }
}
