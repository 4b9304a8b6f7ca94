package app.location;

import android.annotation.SuppressLint;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.valvivo.alvenix.model.app.Location;
import com.valvivo.alvenix.model.app.Position;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class LocationTracker {
    public final FusedLocationProviderClient locationClient;

    public LocationTracker(FusedLocationProviderClient locationClient) {
        this.locationClient = locationClient;
    }

    @SuppressLint("MissingPermission")
    public final Single<Location> requestSingleLocation() {
        // Nothing is requested until subscription, and each subscriber starts its own request and
        // callback.
        return Single.create(emitter -> {
            LocationRequest request = LocationRequest.create();
            // Zero intervals ask for the first fix as soon as one is available.
            request.setInterval(0L);
            request.setFastestInterval(0L);
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // for high accuracy this must be set to true - otherwise it takes longer time to obtain location
            request.setWaitForAccurateLocation(true);
            // Caps the request at one update, matching the single value a Single can emit.
            request.setNumUpdates(1);

            LocationResultCallback locationCallback = new LocationResultCallback(this, emitter);

            // completed callback runs first, then successful runs
            Looper looper = Looper.myLooper();
            // Results are delivered on the subscribing thread's Looper, falling back to the main
            // Looper when that thread has none.
            Task<Void> task = locationClient.requestLocationUpdates(
                    request,
                    locationCallback,
                    looper == null ? Looper.getMainLooper() : looper
            );
            // Unregister the callback when the subscriber disposes or the Single terminates.
            emitter.setCancellable(() -> locationClient.removeLocationUpdates(locationCallback));
            // On failure the callback is removed first, then the task's exception goes to the
            // subscriber.
            task.addOnFailureListener(error -> {
                locationClient.removeLocationUpdates(locationCallback);
                ifNotDisposed(emitter, target -> {
                    target.onError(error);
                    return Unit.INSTANCE;
                });
            });
            task.addOnCanceledListener(() -> ifNotDisposed(emitter, CanceledErrorEmitter.INSTANCE));
        });
    }

    public final Location toDomainLocation(android.location.Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        Position position = new Position(latitude, longitude);
        // Location time is epoch milliseconds; for example a time of 1500 becomes 1.5 seconds past
        // the epoch, expressed in the UTC zone.
        ZonedDateTime time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(location.getTime()), ZoneId.of("UTC"));
        return new Location(position, time);
    }

    /**
     * Runs block only while the emitter is live, so no signal reaches a disposed subscriber.
     */
    public final <T> void ifNotDisposed(SingleEmitter<T> emitter, Function1<? super SingleEmitter<T>, Unit> block) {
        if (!emitter.isDisposed()) {
            block.invoke(emitter);
        }
    }
}
