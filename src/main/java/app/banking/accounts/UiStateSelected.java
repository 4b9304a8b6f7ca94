/*
 * Selected UI state carrying an int value. Unlike its siblings it has no shared instance and no
 * equals override, so instances compare by identity.
 */
package app.banking.accounts;

public final class UiStateSelected extends UiState {
    public final int value;

    public UiStateSelected(int value) {
        super(null);
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
