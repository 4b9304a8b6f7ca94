/*
 * Gson-bound ADK deposit entry, converted by DepositMethodMapperKt.toAdkDomainModel into an
 * AchAdkAccountsDeposit tagged ADK. It has the same fields as DepositMethodAch, so both end up in
 * one domain type.
 */
package f.f.a.i.h.k.m.x1.deposit;

import app.banking.model.BankAccount;
import app.banking.model.FeeRate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DepositMethodAdk {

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
    /**
     * A missing instant key leaves this false, as for any primitive field Gson fills.
     */
    @SerializedName("instant")
    public boolean instant;
    /**
     * Read by the mapper without a null check; an empty list maps to an empty account list.
     */
    @SerializedName("bankAccounts")
    public List<BankAccount> bankAccounts;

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

    public final boolean isInstant() {
        return this.instant;
    }

    public final List<BankAccount> getBankAccounts() {
        return this.bankAccounts;
    }

}
