/*
 * Identifies which of four bank account input fields is being edited.
 */
package app.banking.accounts;

public enum BankAccountEditField {
    NAME,
    BANK,
    ROUTING,
    ACCOUNT_NUMBER
}
