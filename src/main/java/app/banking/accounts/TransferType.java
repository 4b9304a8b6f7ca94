/*
 * Marks a transfer as either a deposit or a withdrawal.
 */
package app.banking.accounts;

public enum TransferType {
    DEPOSIT,
    WITHDRAWAL
}
