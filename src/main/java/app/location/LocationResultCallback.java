/*
 * Receives fused location results for one pending request: it logs the last fix, hands it to the
 * tracker's emitter through a SuccessEmitter, then unregisters itself from the tracker's location
 * client.
 */
package app.location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.valvivo.alvenix.model.app.Location;

import io.reactivex.SingleEmitter;

import timber.log.Timber;

public final class LocationResultCallback extends LocationCallback {
    public final LocationTracker tracker;
    public final SingleEmitter<Location> emitter;

    public LocationResultCallback(LocationTracker tracker, SingleEmitter<Location> emitter) {
        super();
        this.tracker = tracker;
        this.emitter = emitter;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        android.location.Location location = result.getLastLocation();
        Timber.d("Received location update: " + location.getLatitude() + ", " + location.getLongitude());
        // Guarded by ifNotDisposed, so a subscriber that has already disposed receives no success
        // signal.
        tracker.ifNotDisposed(emitter, new SuccessEmitter(tracker, location));
        // a single update is enough
        tracker.locationClient.removeLocationUpdates(this);
    }
}
