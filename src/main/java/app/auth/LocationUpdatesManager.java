/*
 * Polls the device location on a timer only while the app is in the foreground and location is
 * available. startLocationUpdates combines the app-status and location-status streams.
 * handleStatusChange starts or stops a 10 s / 30 s interval that requests one location per tick
 * and saves it to the user session. Two CompositeDisposables keep the status subscription apart
 * from the polling subscription, so polling can stop while status observation continues.
 * stopLocationUpdates ends both.
 */
package app.auth;

import app.di.repository.LocationRepository;
import app.di.repository.RefreshListener;
import app.di.settings.UserSessionRepository;
import app.location.LocationTracker;

import com.valvivo.alvenix.model.app.LocationAvailable;
import com.valvivo.alvenix.model.app.LocationStatus;
import com.valvivo.alvenix.model.app.LocationUnavailable;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class LocationUpdatesManager implements RefreshListener {
    public final UserSessionRepository userSettingsRepository;
    public final AppStatusProvider appStatusProvider;
    public final LocationRepository locationStatusProvider;
    public final LocationTracker locationHelper;
    public final Scheduler computationScheduler;

    /**
     * Holds the combined status subscription; it is cleared, not disposed, so a later
     * startLocationUpdates can add a new one.
     */
    public final CompositeDisposable statusSubscriptions = new CompositeDisposable();
    /**
     * Holds at most one polling subscription, because startPeriodicUpdates clears it before
     * adding.
     */
    public final CompositeDisposable locationSubscriptions = new CompositeDisposable();

    public LocationUpdatesManager(
        UserSessionRepository userSettingsRepository,
        AppStatusProvider appStatusProvider,
        LocationRepository locationStatusProvider,
        LocationTracker locationHelper,
        Scheduler computationScheduler
    ) {
        this.userSettingsRepository = userSettingsRepository;
        this.appStatusProvider = appStatusProvider;
        this.locationStatusProvider = locationStatusProvider;
        this.locationHelper = locationHelper;
        this.computationScheduler = computationScheduler;
    }

    @Override
    public void stopLocationUpdates() {
        releaseSubscriptions();
    }

    @Override
    public void startLocationUpdates() {
        observeStatuses();
    }


    /**
     * Clearing keeps both composites reusable, so the manager can be restarted after a stop.
     */
    public final void releaseSubscriptions() {
        statusSubscriptions.clear();
        stopPeriodicUpdates();
    }

    /**
     * Cases: FOREGROUND with LocationAvailable starts polling; BACKGROUND, or LocationUnavailable,
     * stops it. Any other pair, such as FOREGROUND with a LocationStatus of neither subtype,
     * leaves polling as it was.
     */
    public final void handleStatusChange(AppStatusProvider.AppStatus appStatus, LocationStatus locationStatus) {
        if (AppStatusProvider.AppStatus.FOREGROUND == appStatus && locationStatus instanceof LocationAvailable) {
            startPeriodicUpdates();
        } else if (AppStatusProvider.AppStatus.BACKGROUND == appStatus || locationStatus instanceof LocationUnavailable) {
            stopPeriodicUpdates();
        }
    }

    public final void startPeriodicUpdates() {
        // Stopping first prevents two intervals when two consecutive FOREGROUND plus available
        // events arrive.
        stopPeriodicUpdates();
        // onErrorComplete swallows a failed fetch after it is logged, so only that tick is lost
        // and the interval keeps running. flatMapCompletable lets a slow request overlap the next
        // tick.
        Timber.d("Starting location updates");
        // After 10 seconds and then every 30 seconds, fetch a location and store it
        locationSubscriptions.add(
            Flowable.interval(10L, 30L, TimeUnit.SECONDS, computationScheduler)
                .flatMapCompletable(tick -> locationHelper.requestSingleLocation()
                    .doOnError(error -> Timber.e(error, "Error while fetching location"))
                    .doOnSuccess(location -> userSettingsRepository.setLocation(location))
                    .ignoreElement()
                    .onErrorComplete())
                .subscribe()
        );
    }

    public final void stopPeriodicUpdates() {
        Timber.d("Stopping location updates");
        locationSubscriptions.clear();
    }

    /**
     * combineLatest fires only after both sources have emitted once, and app statuses other than
     * FOREGROUND and BACKGROUND are filtered out. The combiner always returns Unit.INSTANCE, so
     * distinctUntilChanged passes only the first value downstream, but the handler has already run
     * for every pair.
     */
    public final void observeStatuses() {
        statusSubscriptions.add(
            Observable.combineLatest(
                appStatusProvider.observeAppStatus()
                    .filter(it -> AppStatusProvider.AppStatus.FOREGROUND == it || AppStatusProvider.AppStatus.BACKGROUND == it),
                locationStatusProvider.observeLocationStatus(),
                (BiFunction<AppStatusProvider.AppStatus, LocationStatus, Unit>) (appStatus, locationStatus) -> {
                    // The real work is this side effect inside the combiner, not the emitted
                    // value.
                    handleStatusChange(appStatus, locationStatus);
                    return Unit.INSTANCE;
                })
                .distinctUntilChanged()
                .subscribe()
        );

    }
}
