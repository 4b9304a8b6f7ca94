/*
 * Empty base type for navigation destinations; every subclass passes null to the marker
 * constructor, which only delegates.
 */
package app.jalvedor.confirm;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WagerState {

    public WagerState() {
    }

    public WagerState(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
