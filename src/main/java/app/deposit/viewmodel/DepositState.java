package app.deposit.viewmodel;

import j.i0.d.g_2;

/**
 * Base type for the states posted through depositResultLiveData: idle, loading and error.
 */
public abstract class DepositState {
    public DepositState() {
    }

    // Overload taking Kotlin's default-constructor marker.
    public DepositState(g_2 marker) {
        this();
    }
}
