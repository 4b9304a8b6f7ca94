/*
 * Gson-bound ACH deposit entry; DepositMethodMapperKt.toAchDomainModel turns it into an
 * AchAdkAccountsDeposit tagged ACH, converting each bank account. Its fields match
 * DepositMethodAdk one for one.
 */
package f.f.a.i.h.k.m.x1.deposit;

import app.banking.model.BankAccount;
import app.banking.model.FeeRate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DepositMethodAch {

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
     * Primitive, so a missing instant key reads as false.
     */
    @SerializedName("instant")
    public boolean instant;
    /**
     * The mapper iterates this list without a null check, so the response must include
     * bankAccounts; an empty list is fine.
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
