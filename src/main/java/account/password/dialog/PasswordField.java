/*
 * Identifies which password input a change or error belongs to.
 */
package account.password.dialog;

public enum PasswordField {
    CURRENT_PASSWORD, NEW_PASSWORD, CONFIRM_PASSWORD
}
