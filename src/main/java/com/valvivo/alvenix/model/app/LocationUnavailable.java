package com.valvivo.alvenix.model.app;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0019\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005\u00a8\u0006\u0006", d2 = {"Lcom/valvivo/alvenix/model/app/LocationUnavailable;", "Lcom/valvivo/alvenix/model/app/LocationStatus;", "permissionGranted", "", "locationEnabled", "(ZZ)V", "model"}, mv = {1, 5, 1}, xi = 48)
public final class LocationUnavailable extends LocationStatus {
    public LocationUnavailable() {
        this(false, false, 3, (DefaultConstructorMarker)null);
    }

    public LocationUnavailable(boolean permissionGranted, boolean locationEnabled) {
        super(permissionGranted, locationEnabled, (DefaultConstructorMarker)null);
    }

    public LocationUnavailable(boolean permissionGranted, boolean locationEnabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : permissionGranted, (mask & 2) != 0 ? false : locationEnabled);
    }
}
