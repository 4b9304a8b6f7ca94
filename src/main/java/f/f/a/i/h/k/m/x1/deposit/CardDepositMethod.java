/*
 * Gson-bound shape shared by the card and payNearMe deposit entries; DepositMapperKt maps both
 * through toCardDomainModel, which tags them CARD or PNM. Unlike the ACH and ADK shapes, it has no
 * bank accounts and no instant flag.
 */
package f.f.a.i.h.k.m.x1.deposit;

import app.banking.model.FeeRate;

import com.google.gson.annotations.SerializedName;

public final class CardDepositMethod {

    @SerializedName("availability")
    public String availability;
    @SerializedName("depositLimits")
    public DepositLimits depositLimits;
    @SerializedName("fees")
    public FeeRate fees;
    @SerializedName("description")
    public String description;
    @SerializedName("errorMessage")
    public String errorMessage;

    public final String getAvailability() {
        return this.availability;
    }

    public final DepositLimits getDepositLimits() {
        return this.depositLimits;
    }

    public final FeeRate getFees() {
        return this.fees;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

}
