/*
 * Base for the empty, idle, loading and selected UI states.
 */
package app.banking.accounts;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState {
    public UiState() {
    }

    public UiState(DefaultConstructorMarker marker) {
        this();
    }
}
