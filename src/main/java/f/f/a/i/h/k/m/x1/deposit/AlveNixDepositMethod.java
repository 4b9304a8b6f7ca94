/*
 * Gson-bound description of the alveNix deposit entry, read from DepositMethodsResponse and turned
 * into an AlveNixDeposit tagged DIGITAL_LINK by DepositMethodMapperKt.toAlveNixDomainModel; each
 * object field stays null when its JSON key is absent.
 */
package f.f.a.i.h.k.m.x1.deposit;

import app.banking.model.FeeRate;

import com.google.gson.annotations.SerializedName;

public final class AlveNixDepositMethod {

    @SerializedName("availability")
    public String availability;

    /**
     * Holds the teller and self-service flags; toAlveNixDomainModel reads both through this field
     * without a null check, so the entry needs a services object.
     */
    @SerializedName("services")
    public AlveNixServices services;

    @SerializedName("depositLimits")
    public DepositLimits depositLimits;

    @SerializedName("fees")
    public FeeRate fees;

    @SerializedName("errorMessage")
    public String errorMessage;

    @SerializedName("description")
    public String description;

    public final String getAvailability() {
        return this.availability;
    }

    public final AlveNixServices getServices() {
        return this.services;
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
