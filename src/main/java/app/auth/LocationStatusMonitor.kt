/*
 * Tracks whether the fine-location permission is granted and the GPS provider is enabled, and
 * publishes the combined LocationStatus. App status changes drive it: on resume it publishes a
 * fresh status and registers a receiver for provider changes, and on pause it unregisters that
 * receiver. Each provider broadcast publishes again. Subscribers get the latest status replayed,
 * followed by later changes, while getLocationStatus recomputes the status directly.
 */
package app.auth

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.auth.AppStatusProvider.AppStatus
import app.di.repository.LocationRepository
import com.valvivo.alvenix.model.app.LocationAvailable
import com.valvivo.alvenix.model.app.LocationStatus
import com.valvivo.alvenix.model.app.LocationUnavailable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class LocationStatusMonitor(
    private val context: Context,
    appStatusProvider: AppStatusProvider
) : LocationRepository {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
    /**
     * Stays empty until the first RESUMED, so observers see nothing before then; after that, it
     * replays the last status to each new subscriber.
     */
    private val statusSubject = BehaviorSubject.create<LocationStatus>()
    private val providerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            publishStatus()
        }
    }

    init {
        // Subscribing in the constructor means tracking starts as soon as the monitor is created.
        appStatusProvider.observeAppStatus().subscribe(::onAppStatusChanged)
    }

    /**
     * distinctUntilChanged drops consecutive equal statuses, so a provider broadcast that changes
     * neither permission nor GPS state emits nothing.
     */
    override fun observeLocationStatus(): Observable<LocationStatus> = statusSubject.distinctUntilChanged()

    override fun getLocationStatus(): LocationStatus = buildStatus()

    private fun buildStatus(): LocationStatus {
        val hasPermission = hasFineLocationPermission()
        val gpsEnabled = isGpsEnabled()

        return if (hasPermission && gpsEnabled) {
            LocationAvailable
        } else {
            // permissionGranted reports the fine-location permission check, so a coarse-only grant
            // still yields false.
            LocationUnavailable(
                hasPermission,
                gpsEnabled
            )
        }
    }

    private fun isGpsEnabled() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    private fun hasFineLocationPermission() =
        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    private fun onAppStatusChanged(status: AppStatus) {
        when (status) {
            AppStatus.RESUMED -> {
                // Publishing before registering gives an up-to-date value even when settings
                // changed while paused, when no receiver was listening.
                publishStatus()
                startListening()
            }
            AppStatus.PAUSED -> {
                stopListening()
            }
        }
    }

    private fun publishStatus() {
        statusSubject.onNext(buildStatus())
    }

    private fun startListening() {
        context.registerReceiver(providerReceiver, intentFilter)
    }

    private fun stopListening() {
        context.unregisterReceiver(providerReceiver)
    }
}
