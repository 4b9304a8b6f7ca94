/*
 * Serializable abstract base of the navigation events; subclasses pass null to the marker
 * constructor, which only delegates to the empty one.
 */
package app.minetia.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * Navigation events.
 */
public abstract class NavEvent implements Serializable {

    public NavEvent() {

    }

    public NavEvent(DefaultConstructorMarker marker) {
        this();
    }
}
