/*
 * Stateless loading UI state, shared through the single INSTANCE.
 */
package app.banking.accounts;

public final class UiStateLoading extends UiState {
    public static final UiStateLoading INSTANCE = new UiStateLoading();

    public UiStateLoading() {
        super(null);
    }
}
