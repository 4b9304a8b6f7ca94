/*
 * Abstract unchecked base for the wager-flow exceptions; the marker constructor only forwards to
 * the no-argument one.
 */
package app.racing.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WagerFlowException extends RuntimeException {
    public WagerFlowException() {
    }

    public WagerFlowException(DefaultConstructorMarker marker) {
        this();
    }
}
