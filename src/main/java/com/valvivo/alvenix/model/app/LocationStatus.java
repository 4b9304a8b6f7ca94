/*
 * Abstract base holding the two flags that decide location use; subclasses fix both flags at
 * construction and the class offers only getters, so a status never changes after it is created.
 */
package com.valvivo.alvenix.model.app;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Whether the app may use the device location: LocationAvailable, or LocationUnavailable with
 * the reason (permission not granted and/or location turned off).
 */
public abstract class LocationStatus {
    private final boolean permissionGranted;
    private final boolean locationEnabled;

    private LocationStatus(boolean permissionGranted, boolean locationEnabled) {
        this.permissionGranted = permissionGranted;
        this.locationEnabled = locationEnabled;
    }

    /**
     * The marker argument is ignored; it only gives this public constructor a signature different
     * from the private one it forwards to.
     */
    public LocationStatus(boolean permissionGranted, boolean locationEnabled, DefaultConstructorMarker marker) {
        this(permissionGranted, locationEnabled);
    }

    public boolean getPermissionGranted() {
        return permissionGranted;
    }

    public boolean getLocationEnabled() {
        return locationEnabled;
    }
}
