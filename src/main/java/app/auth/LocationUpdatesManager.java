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

/**
 * Runs periodic location fetches only while the app is in FOREGROUND and location is available.
 */
public final class LocationUpdatesManager implements RefreshListener {
    public final UserSessionRepository userSettingsRepository;
    public final AppStatusProvider appStatusProvider;
    public final LocationRepository locationStatusProvider;
    public final LocationTracker locationHelper;
    public final Scheduler computationScheduler;

    public final CompositeDisposable statusSubscriptions = new CompositeDisposable();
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
    public void stop() {
        releaseSubscriptions();
    }

    @Override
    public void start() {
        observeStatuses();
    }


    public final void releaseSubscriptions() {
        // Location updates are held in a separate container from the status subscriptions, so they
        // are stopped here as well.
        statusSubscriptions.d();
        stopLocationUpdates();
    }

    public final void handleStatusChange(AppStatusProvider.AppStatus appStatus, LocationStatus locationStatus) {
        // FOREGROUND with LocationAvailable starts updates. BACKGROUND or LocationUnavailable
        // stops them. Any other combination leaves the current state unchanged.
        if (AppStatusProvider.AppStatus.FOREGROUND == appStatus && locationStatus instanceof LocationAvailable) {
            startLocationUpdates();
        } else if (AppStatusProvider.AppStatus.BACKGROUND == appStatus || locationStatus instanceof LocationUnavailable) {
            stopLocationUpdates();
        }
    }

    public final void startLocationUpdates() {
        // Calling stop first means every start begins from the same state as an explicit stop,
        // even if updates were already running.
        stopLocationUpdates();
        Timber.a("Starting location updates");
        // After 10 seconds and then every 30 seconds, fetch a location and store it
        locationSubscriptions.c(
            Flowable.interval(10L, 30L, TimeUnit.SECONDS, computationScheduler)
                .r(tick -> locationHelper.requestSingleLocation()
                    .f(error -> Timber.e(error, "Error while fetching location"))
                    .e(location -> userSettingsRepository.setLocation(location))
                    .o()
                    .p())
                .s()
        );
    }

    public final void stopLocationUpdates() {
        Timber.a("Stopping location updates");
        locationSubscriptions.d();
    }

    public final void observeStatuses() {
        // Nothing happens until both sources have emitted once. App statuses other than FOREGROUND
        // and BACKGROUND are filtered out. handleStatusChange runs inside the combiner for every
        // combination. The combiner always returns Unit.INSTANCE, so distinctUntilChanged lets
        // only the first item through.
        statusSubscriptions.c(
            Observable.combineLatest(
                appStatusProvider.observeAppStatus()
                    .filter(it -> AppStatusProvider.AppStatus.FOREGROUND == it || AppStatusProvider.AppStatus.BACKGROUND == it),
                locationStatusProvider.observeLocationStatus(),
                (BiFunction<AppStatusProvider.AppStatus, LocationStatus, Unit>) (appStatus, locationStatus) -> {
                    handleStatusChange(appStatus, locationStatus);
                    return Unit.INSTANCE;
                })
                .distinctUntilChanged()
                .subscribe()
        );

    }
}
