/*
 * Tells whether a bank account form edits an existing account or creates one.
 */
package app.banking.accounts;

public enum BankAccountMode {
    EDIT,
    CREATE
}
