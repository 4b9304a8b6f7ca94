/*
 * Abstract base for wager-flow states; the marker constructor only delegates to the no-argument
 * one.
 */
package app.racing.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WagerState {
    public WagerState() {
    }

    public WagerState(DefaultConstructorMarker marker) {
        this();
    }
}
