/*
 * Abstract base type for the deposit events; the marker constructor only calls the no-argument
 * one.
 */
package app.deposit.achadk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AdkEvent {
    public AdkEvent() {
    }

    public /* synthetic */ AdkEvent(DefaultConstructorMarker marker) {
        this();
    }
}
