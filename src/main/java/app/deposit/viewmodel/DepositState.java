/*
 * Base type of the idle, loading and error states the deposit view model emits.
 */
package app.deposit.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DepositState {
    public DepositState() {
    }

    // Overload taking Kotlin's default-constructor marker.
    public DepositState(DefaultConstructorMarker marker) {
        this();
    }
}
