/*
 * Stateless idle UI state, shared through the single INSTANCE.
 */
package app.banking.accounts;

public final class UiStateIdle extends UiState {
    public static final UiStateIdle INSTANCE = new UiStateIdle();

    public UiStateIdle() {
        super(null);
    }
}
