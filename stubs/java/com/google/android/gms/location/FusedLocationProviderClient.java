// Stand-in for Google Play services' fused location client, a device-side host that Robolectric lacks.
// It answers from Android's own LocationManager (which a run sets through Robolectric's shadows); only the members
// the app calls. It replaces the class of the same name from play-services-location.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // The request's priority is ignored; only the GPS or network provider serves it.
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        int[] remaining = {request.getNumUpdates()};
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                if (--remaining[0] <= 0) {
                    removeLocationUpdates(callback);
                }
            }
        };
        try {
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
        listeners.put(callback, listener);
        // Unlike Play services, which delivers updates on the looper later, a cached last location
        // reaches the callback here at once, before the task returns.
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            listener.onLocationChanged(last);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
