/*
 * Bundles an optional deposit method and an optional withdrawal method with a terminal flag, as an
 * immutable value with field-wise equality. Deposit and withdrawal accept null, and the
 * no-argument constructor yields null, null and false. Equality, hashing and text output all read
 * the same three fields, so two instances built from equal parts behave the same as map keys.
 */
package app.banking.accounts;

import app.deposit.AlveNixDeposit;
import app.withdrawal.RdlWithdrawalMethod;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlveNixPaymentsMethods {
    public final AlveNixDeposit deposit;
    public final boolean terminalEnabled;
    public final RdlWithdrawalMethod withdrawal;

    public AlveNixPaymentsMethods() {
        // Mask 7 sets bits 1, 2 and 4, so every argument passed here is ignored and replaced by
        // its default: null deposit, null withdrawal, terminal disabled.
        this(null, null, false, 7, null);
    }

    public AlveNixPaymentsMethods(AlveNixDeposit alveNixDeposit, RdlWithdrawalMethod rdlWithdrawalMethod, boolean terminalEnabled) {
        this.deposit = alveNixDeposit;
        this.withdrawal = rdlWithdrawalMethod;
        this.terminalEnabled = terminalEnabled;
    }

    public final AlveNixDeposit getDeposit() {
        return this.deposit;
    }

    public final boolean isTerminalEnabled() {
        return this.terminalEnabled;
    }

    public final RdlWithdrawalMethod getWithdrawal() {
        return this.withdrawal;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlveNixPaymentsMethods)) {
            return false;
        }
        AlveNixPaymentsMethods alveNixPaymentsMethods = (AlveNixPaymentsMethods) obj;
        // Deposit and withdrawal are compared with null-aware equality, so two null fields count
        // as equal.
        return Intrinsics.areEqual(this.deposit, alveNixPaymentsMethods.deposit) && Intrinsics.areEqual(this.withdrawal, alveNixPaymentsMethods.withdrawal) && this.terminalEnabled == alveNixPaymentsMethods.terminalEnabled;
    }

    public int hashCode() {
        AlveNixDeposit alveNixDeposit = this.deposit;
        int i = 0;
        // Fields are folded in the order deposit, withdrawal, terminalEnabled. For example, both
        // methods null with the terminal enabled gives (0*31+0)*31+1 = 1.
        int hashCode = (alveNixDeposit == null ? 0 : alveNixDeposit.hashCode()) * 31;
        RdlWithdrawalMethod rdlWithdrawalMethod = this.withdrawal;
        if (rdlWithdrawalMethod != null) {
            i = rdlWithdrawalMethod.hashCode();
        }
        return ((hashCode + i) * 31) + (this.terminalEnabled ? 1 : 0);
    }

    public String toString() {
        AlveNixDeposit alveNixDeposit = this.deposit;
        RdlWithdrawalMethod rdlWithdrawalMethod = this.withdrawal;
        boolean terminalEnabled = this.terminalEnabled;
        return "AlveNixPaymentsMethods(deposit=" + alveNixDeposit + ", withdrawal=" + rdlWithdrawalMethod + ", terminalEnabled=" + terminalEnabled + ")";
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public AlveNixPaymentsMethods(AlveNixDeposit alveNixDeposit, RdlWithdrawalMethod rdlWithdrawalMethod, boolean terminalEnabled, int mask, DefaultConstructorMarker marker) {
        // Bit 1 covers deposit, bit 2 covers withdrawal and bit 4 covers terminalEnabled. Mask 3
        // therefore keeps only the flag that was passed in.
        this((mask & 1) != 0 ? null : alveNixDeposit, (mask & 2) != 0 ? null : rdlWithdrawalMethod, (mask & 4) != 0 ? false : terminalEnabled);
    }
}
