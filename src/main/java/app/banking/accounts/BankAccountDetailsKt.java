/*
 * Converts a listed BankAccount into BankAccountDetails by boxing its id. The account's last four
 * digits go into the accountNumber slot, because BankAccount has no full number field.
 */
package app.banking.accounts;

import kotlin.jvm.internal.Intrinsics;

public final class BankAccountDetailsKt {
    public static final BankAccountDetails toDetails(BankAccount bankAccount) {
        Intrinsics.checkNotNullParameter(bankAccount, "<this>");
        return new BankAccountDetails(Long.valueOf(bankAccount.getId()), bankAccount.getName(), bankAccount.getBankName(), bankAccount.getRoutingNumber(), bankAccount.getLast4Digits());
    }
}
