/*
 * Converts the JSON BankAccount into the app.banking.accounts.BankAccount of the same simple name,
 * which is why the target type is written fully qualified.
 */
package app.banking.model;

public final class BankAccountMapperKt {

    /**
     * Arguments are passed as id, bankName, name, type, last4Digits, routingNumber, then
     * deletable, trusted and default.
     */
    public static final app.banking.accounts.BankAccount toBankAccount(BankAccount bankAccount) {
        return new app.banking.accounts.BankAccount(bankAccount.getAccountId(), bankAccount.getBankName(), bankAccount.getName(), bankAccount.getType(), bankAccount.getLast4Digits(), bankAccount.getRoutingNumber(), bankAccount.isDeletable(), bankAccount.isTrusted(), bankAccount.isDefault());
    }
}
