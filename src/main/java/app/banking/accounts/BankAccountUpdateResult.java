/*
 * Reports the result of saving a bank account: the account, an optional account number, optional
 * confirmation limits and the mode the save ran in. Account and mode are required; the other two
 * may be null and count as 0 in the hash. Equality compares mode by identity, which for enum
 * constants matches value comparison.
 */
package app.banking.accounts;

import app.deposit.ConfirmationLimits;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountUpdateResult {
    public final String accountNumber;
    public final BankAccount bankAccount;
    public final ConfirmationLimits limits;
    public final BankAccountMode mode;

    /**
     * accountNumber and limits are stored as given, including null, so callers of getAccountNumber
     * and getLimits must handle a missing value.
     */
    public BankAccountUpdateResult(BankAccount bankAccount, String accountNumber, ConfirmationLimits limits, BankAccountMode mode) {
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.bankAccount = bankAccount;
        this.accountNumber = accountNumber;
        this.limits = limits;
        this.mode = mode;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final BankAccount getBankAccount() {
        return this.bankAccount;
    }

    public final ConfirmationLimits getLimits() {
        return this.limits;
    }

    public final BankAccountMode getMode() {
        return this.mode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankAccountUpdateResult)) {
            return false;
        }
        BankAccountUpdateResult bankAccountUpdateResult = (BankAccountUpdateResult) obj;
        return Intrinsics.areEqual(this.bankAccount, bankAccountUpdateResult.bankAccount) && Intrinsics.areEqual(this.accountNumber, bankAccountUpdateResult.accountNumber) && Intrinsics.areEqual(this.limits, bankAccountUpdateResult.limits) && this.mode == bankAccountUpdateResult.mode;
    }

    public int hashCode() {
        int hashCode = this.bankAccount.hashCode() * 31;
        String accountNumber = this.accountNumber;
        int hashCode2 = (hashCode + (accountNumber == null ? 0 : accountNumber.hashCode())) * 31;
        ConfirmationLimits confirmationLimits = this.limits;
        // With accountNumber and limits both null, the result is account hash*31*31*31 + mode
        // hash.
        return ((hashCode2 + (confirmationLimits != null ? confirmationLimits.hashCode() : 0)) * 31) + this.mode.hashCode();
    }

    public String toString() {
        BankAccount bankAccount = this.bankAccount;
        String accountNumber = this.accountNumber;
        ConfirmationLimits confirmationLimits = this.limits;
        BankAccountMode bankAccountMode = this.mode;
        return "BankAccountUpdateResult(bankAccount=" + bankAccount + ", accountNumber=" + accountNumber + ", limits=" + confirmationLimits + ", mode=" + bankAccountMode + ")";
    }
}
