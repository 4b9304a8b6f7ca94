/*
 * Names the two inputs of the secret word form.
 */
package app.account.secretword;

public enum SecretWordField {
    SECRET_WORD,
    CONFIRM_SECRET_WORD
}
