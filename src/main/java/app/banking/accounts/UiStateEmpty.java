/*
 * Stateless empty UI state, shared through the single INSTANCE.
 */
package app.banking.accounts;

public final class UiStateEmpty extends UiState {
    public static final UiStateEmpty INSTANCE = new UiStateEmpty();

    public UiStateEmpty() {
        super(null);
    }
}
