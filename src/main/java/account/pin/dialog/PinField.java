/*
 * Identifies which PIN input a change or error belongs to.
 */
package account.pin.dialog;

public enum PinField {
    PIN, CONFIRM_PIN
}
