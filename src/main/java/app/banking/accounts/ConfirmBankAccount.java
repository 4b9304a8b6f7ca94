/*
 * Pairs a bank account with a number string and optional ACH confirmation limits. Account and
 * number must be non-null, while achLimit may be null. Equality covers all three fields, and a
 * null achLimit hashes to 0.
 */
package app.banking.accounts;

import app.deposit.AchConfirmationLimits;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBankAccount {
    public final BankAccount account;
    public final AchConfirmationLimits achLimit;
    public final String number;

    public ConfirmBankAccount(BankAccount bankAccount, String number, AchConfirmationLimits achConfirmationLimits) {
        // The null check reports this parameter as "account", the name of the field it fills, not
        // the Java parameter name.
        Intrinsics.checkNotNullParameter(bankAccount, "account");
        Intrinsics.checkNotNullParameter(number, "number");
        this.account = bankAccount;
        this.number = number;
        this.achLimit = achConfirmationLimits;
    }

    public final BankAccount getAccount() {
        return this.account;
    }

    public final AchConfirmationLimits getAchLimit() {
        return this.achLimit;
    }

    public final String getNumber() {
        return this.number;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmBankAccount)) {
            return false;
        }
        ConfirmBankAccount confirmBankAccount = (ConfirmBankAccount) obj;
        return Intrinsics.areEqual(this.account, confirmBankAccount.account) && Intrinsics.areEqual(this.number, confirmBankAccount.number) && Intrinsics.areEqual(this.achLimit, confirmBankAccount.achLimit);
    }

    public int hashCode() {
        int hashCode = ((this.account.hashCode() * 31) + this.number.hashCode()) * 31;
        AchConfirmationLimits achConfirmationLimits = this.achLimit;
        // The fold order is account, number, achLimit. Only achLimit needs a null guard, because
        // the constructor already rejected null for the other two.
        return hashCode + (achConfirmationLimits == null ? 0 : achConfirmationLimits.hashCode());
    }

    public String toString() {
        BankAccount bankAccount = this.account;
        String number = this.number;
        AchConfirmationLimits achConfirmationLimits = this.achLimit;
        return "ConfirmBankAccount(account=" + bankAccount + ", number=" + number + ", achLimit=" + achConfirmationLimits + ")";
    }
}
