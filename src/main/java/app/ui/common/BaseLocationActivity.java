/*
 * Base activity that, while resumed, watches internet connectivity, location availability and
 * incoming messages, and shows a network or location bottom sheet when one is missing. onResume
 * subscribes to the enabled checks and onPause clears them, so streams and sheet timers exist only
 * in the foreground. Connectivity changes show or hide the network sheet after a 15-second delay;
 * the location sheet appears only when settings require location. Other sheets pass through
 * showSheet, which queues them while a blocking sheet is added and releases them when that sheet's
 * view is destroyed. Back presses are offered to nested fragments first.
 */
package app.ui.common;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valvivo.alvenix.model.app.LocationAvailable;
import com.valvivo.alvenix.model.app.LocationStatus;
import com.valvivo.alvenix.model.app.LocationUnavailable;
import com.valvivo.alvenix.screen.main.account.messages.MessagesNotificationActivity;

import app.account.Message;
import app.di.repository.ConnectionState;
import app.di.repository.LocationRepository;
import app.di.repository.RetryPolicy;
import app.di.repository.SubscriptionController;
import app.di.settings.SettingsStore;
import app.ui.NewMessageNotifier;
import app.ui.ext.ActivityExtensionsKt;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseLocationActivity extends DaggerAppCompatActivity {
    /**
     * These request codes are passed to the permission and settings screens, and the result
     * handlers match on them to tell location results apart; a subclass reusing one of them would
     * have its results taken by the location handling.
     */
    private static final int LOCATION_PERMISSION_SETTINGS_CODE = 69;
    private static final int LOCATION_SETTINGS_CODE = 71;
    private static final int LOCATION_REQUEST_CODE = 77;
    /**
     * The same delay applies to showing the network sheet after a drop and hiding it after a
     * reconnect, so short drops never flash the sheet.
     */
    private static final long NETWORK_DELAY_IN_SECONDS = 15L;

    @Inject
    public SettingsStore appSettingsRepository;
    @Inject
    public ConnectionState internetStatusProvider;
    @Inject
    public LocationRepository locationStatusProvider;
    @Inject
    public SubscriptionController newMessageProvider;
    @Inject
    public RetryPolicy rxHelper;
    /**
     * Holds the status subscriptions and both sheet timers; clearing it in onPause also cancels
     * any pending show or hide.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The sheet's retry action rechecks the connection through onNetworkSheetTryAgain.
     */
    public final NetworkStatusSheet networkSheet = new NetworkStatusSheet(() -> {
        onNetworkSheetTryAgain();
        return Unit.INSTANCE;
    });

    public final LocationStatusSheet locationSheet = new LocationStatusSheet();

    // Sheets waiting until the network and location sheets are gone
    public final List<BottomSheetDialogFragment> pendingSheets = new ArrayList<>();

    /**
     * Optional listeners that receive every internet or location status before the sheet logic
     * runs, including when location is not required.
     */
    public Function1<? super Boolean, Unit> internetStatusCallback;

    public Function1<? super LocationStatus, Unit> locationStatusCallback;

    public Disposable networkSheetTimeout;
    /**
     * Set by scheduleNetworkSheetHide: it holds the pending hide of the network sheet and is
     * disposed when the connection drops or the user retries.
     */
    public Disposable locationSheetTimeout;
    /**
     * Subclasses set these before onResume to turn off a check; the location flag is separate from
     * the SettingsStore setting of the same name.
     */
    public boolean skipLocationCheck;
    public boolean skipInternetCheck;
    public boolean skipMessagesCheck;

    /**
     * Receives each blocking sheet's view lifecycle owner; a null owner means that sheet's view
     * was destroyed, which is the cue to release a queued sheet.
     */
    public final Observer<LifecycleOwner> lifecycleObserver = owner -> {
        showNextPendingSheet(owner);
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sheets share one observer, bound to the activity's lifecycle so it stops when the
        // activity does.
        networkSheet.getViewLifecycleOwnerLiveData().observe(this, lifecycleObserver);
        locationSheet.getViewLifecycleOwnerLiveData().observe(this, lifecycleObserver);
    }

    @Override
    public void onDestroy() {
        // Drops queued sheets and dismisses the blocking ones with dismissAllowingStateLoss,
        // because the activity state may already be saved at this point.
        pendingSheets.clear();
        if (networkSheet.isAdded()) {
            networkSheet.dismissAllowingStateLoss();
        }
        if (locationSheet.isAdded()) {
            locationSheet.dismissAllowingStateLoss();
        }
        super.onDestroy();
    }

    public final void setSkipLocationCheck(boolean skipLocationCheck) {
        this.skipLocationCheck = skipLocationCheck;
    }

    public final void setSkipInternetCheck(boolean skipInternetCheck) {
        this.skipInternetCheck = skipInternetCheck;
    }

    public final void setSkipMessagesCheck(boolean skipMessagesCheck) {
        this.skipMessagesCheck = skipMessagesCheck;
    }

    /**
     * Each emission goes to handleLocationStatus; adding the subscription to compositeDisposable
     * is what lets onPause end it. Returns the result of add.
     */
    public final boolean subscribeLocationStatus() {
        return compositeDisposable.add(getLocationStatusProvider().observeLocationStatus()
                .subscribe(this::handleLocationStatus));
    }

    /**
     * Same pattern for connectivity: each emission goes to handleInternetStatus and ends with
     * onPause.
     */
    public final boolean subscribeInternetStatus() {
        return compositeDisposable.add(getInternetStatusProvider().observeConnectionStatus()
                .subscribe(this::handleInternetStatus));
    }

    /**
     * Each new message shows a notification over the window's decor view, and tapping it opens
     * MessagesNotificationActivity for that message. The listener stays registered until
     * unsubscribeNewMessages runs in onPause.
     */
    public void subscribeNewMessages() {
        getNewMessageProvider().subscribe(new Function1<Message, Unit>() {
            @Override
            public Unit invoke(Message message) {
                final Activity activity = BaseLocationActivity.this;
                NewMessageNotifier newMessageNotifier = NewMessageNotifier.INSTANCE;
                final View window = activity.getWindow().getDecorView();
                Intrinsics.checkNotNullExpressionValue(window, "window.decorView");
                newMessageNotifier.showNewMessageNotification(activity, window, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Intent intent = MessagesNotificationActivity.Companion
                                .createIntent(activity, message);
                        BaseLocationActivity.this.startActivity(intent);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    public final void unsubscribeNewMessages() {
        getNewMessageProvider().unsubscribe();
    }

    public final void setInternetStatusCallback(Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        internetStatusCallback = callback;
    }

    public final void setLocationStatusCallback(Function1<? super LocationStatus, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        locationStatusCallback = callback;
    }

    public final void clearInternetStatusCallback() {
        internetStatusCallback = null;
    }

    public final void clearLocationStatusCallback() {
        locationStatusCallback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriptions are made on every resume and ended in onPause, so each foreground period
        // starts with fresh streams.
        if (!skipInternetCheck) {
            subscribeInternetStatus();
        }
        // Location is checked only when isLocationRequired() returns true. handleLocationStatus uses the
        // same gate.
        if (!skipLocationCheck && getAppSettingsRepository().isLocationRequired()) {
            subscribeLocationStatus();
        }
        if (!skipMessagesCheck) {
            subscribeNewMessages();
        }
    }

    @Override
    public void onPause() {
        // clear rather than dispose keeps the container usable for the next onResume.
        compositeDisposable.clear();
        unsubscribeNewMessages();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // The grant result is ignored and the status is re-read from the provider, so the sheet
        // hides only if location is actually available now.
        if (LOCATION_REQUEST_CODE == requestCode) {
            handleLocationStatus(getLocationStatusProvider().getLocationStatus());
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns from the app settings or location settings screens re-read the status the same
        // way; resultCode is not consulted.
        if (LOCATION_SETTINGS_CODE == requestCode || LOCATION_PERMISSION_SETTINGS_CODE == requestCode) {
            handleLocationStatus(getLocationStatusProvider().getLocationStatus());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Fragments get the first chance, and the default back handling runs only when popFragment
        // returns false.
        if (!popFragment(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts as back.
        if ((item != null) && android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes the last fragment of a manager. With more than one back-stack entry, it first recurses
     * into that fragment's child manager and pops this manager only if the child popped nothing,
     * returning true either way. For example, two entries and a child with no fragments give false
     * from the child, so this manager pops. With one entry or fewer, an activity implementing
     * BackPressedBehaviour may claim the press; that check also runs inside the recursive call.
     */
    public final boolean popFragment(final FragmentManager fragmentManager) {
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        List<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "fragmentManager.fragments");
        Fragment currentFragment = CollectionsKt.lastOrNull(fragments);
        if (currentFragment != null) {
            if (fragmentManager.getBackStackEntryCount() > 1) {
                FragmentManager childFragmentManager = currentFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
                boolean fragmentPopped = popFragment(childFragmentManager);
                if (!fragmentPopped) {
                    fragmentManager.popBackStackImmediate();
                }
                return true;
            } else if (this instanceof BackPressedBehaviour) {
                BackPressedBehaviour behaviour = (BackPressedBehaviour) this;
                if (behaviour.canHandleBackPressed()) {
                    behaviour.handleBackPressed();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Removing the sheet first keeps it from being queued twice. While either blocking sheet is
     * added, the sheet waits in pendingSheets; this holds for the network sheet too when the
     * location sheet is up, and the reverse.
     */
    public final void showSheet(BottomSheetDialogFragment sheet) {
        pendingSheets.remove(sheet);
        if (networkSheet.isAdded() || locationSheet.isAdded()) {
            pendingSheets.add(sheet);
        } else {
            sheet.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Only an added sheet is touched; a sheet that is only queued and not added stays in
     * pendingSheets.
     */
    public final void hideSheet(BottomSheetDialogFragment sheet) {
        if (sheet.isAdded()) {
            pendingSheets.remove(sheet);
            sheet.dismissAllowingStateLoss();
        }
    }

    /**
     * The callback receives every status before the isLocationRequired gate.
     */
    public final void handleLocationStatus(LocationStatus status) {
        if (locationStatusCallback != null) {
            locationStatusCallback.invoke(status);
        }
        if (!getAppSettingsRepository().isLocationRequired()) {
            return;
        }
        // When location is available, the location sheet is removed from the queue and dismissed
        // if it is up.
        if (status instanceof LocationAvailable) {
            if (locationSheet.isAdded()) {
                pendingSheets.remove(locationSheet);
                locationSheet.dismissAllowingStateLoss();
            }
        } else if ((status instanceof LocationUnavailable) && !locationSheet.isAdded()) {

                // When location is unavailable and no sheet is up, the sheet is configured with
                // the config's requireLocation value, the enable handler and the skip handler,
                // then shown or queued. An unavailable status while the sheet is already up
                // changes nothing, and other status types fall through.
                locationSheet.configure(getAppSettingsRepository().getAppConfig().getSystem().getRequireLocation(),
                        () -> {
                            onLocationSheetEnableClick();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            locationCheckSkipped();
                            return Unit.INSTANCE;
                        });
                showSheet(locationSheet);
        }
    }

    /**
     * Fixes the first missing piece: the permission first, then the device location setting. When
     * both are in place it re-runs handleLocationStatus, which dismisses the sheet if the status
     * now reads available. Results come back through onRequestPermissionsResult or
     * onActivityResult.
     */
    public final void onLocationSheetEnableClick() {
        if (!getLocationStatusProvider().getLocationStatus().getPermissionGranted()) {
            // A permission denied before sends the user to the app's settings rather than to the
            // permission dialog.
            if (ActivityExtensionsKt.shouldShowPermissionRationale(this, ACCESS_FINE_LOCATION)) {
                ActivityExtensionsKt.openAppSettings(this, LOCATION_PERMISSION_SETTINGS_CODE);
            } else {
                ActivityExtensionsKt.requestPermission(this, ACCESS_FINE_LOCATION, LOCATION_REQUEST_CODE);
            }
        } else if (!getLocationStatusProvider().getLocationStatus().getLocationEnabled()) {
            ActivityExtensionsKt.openLocationSettings(this, LOCATION_SETTINGS_CODE);
        } else {
            handleLocationStatus(getLocationStatusProvider().getLocationStatus());
        }
    }

    /**
     * Persists the skip in settings, removes and dismisses the sheet, and then passes
     * LocationAvailable so the callback and the sheet logic treat location as available.
     */
    public final void locationCheckSkipped() {
        getAppSettingsRepository().setSkipLocationCheck(true);
        pendingSheets.remove(locationSheet);
        locationSheet.dismissAllowingStateLoss();
        handleLocationStatus(LocationAvailable.INSTANCE);
    }

    // Shows the most recently queued sheet once the blocking sheet's view is gone
    public final void showNextPendingSheet(final LifecycleOwner owner) {
        // Example: with pendingSheets [A, B], when the location sheet's view is destroyed, B is
        // shown and removed, while A waits for the next null from either blocking sheet.
        if ((owner == null) && !pendingSheets.isEmpty() && !networkSheet.isAdded() && !locationSheet.isAdded()) {
            BottomSheetDialogFragment sheet = CollectionsKt.last(pendingSheets);
            sheet.show(getSupportFragmentManager(), null);
            pendingSheets.remove(pendingSheets.size() - 1);
        }
    }

    /**
     * Any status other than CONNECTED counts as disconnected.
     */
    private void handleInternetStatus(final ConnectionState.ConnectionStatus status) {
        handleInternetConnectionChanged(ConnectionState.ConnectionStatus.CONNECTED == status);
    }

    public final void handleInternetConnectionChanged(final boolean connected) {
        if (internetStatusCallback != null) {
            internetStatusCallback.invoke(connected);
        }
        // On connect, a pending show is cancelled and, if the sheet is up, its hide is scheduled
        // after the delay. Example: a drop that recovers within 15 seconds disposes the show
        // timer, so the sheet never appears.
        if (connected) {
            if (networkSheetTimeout != null) {
                networkSheetTimeout.dispose();
            }
            if (networkSheet.isAdded()) {
                scheduleNetworkSheetHide();
            }
        } else {
            // On disconnect, the pending hide stored in locationSheetTimeout is cancelled, and a
            // show is scheduled unless the sheet is already added.
            if (locationSheetTimeout != null) {
                locationSheetTimeout.dispose();
            }
            if (!networkSheet.isAdded()) {
                scheduleNetworkSheet();
            }
        }
    }

    public final void onNetworkSheetTryAgain() {
        // Checks the connection at once instead of waiting for the timer. If connected, the
        // pending hide is cancelled, the sheet is hidden immediately and the callback is told
        // true; otherwise the sheet stays.
        if (getInternetStatusProvider().isConnected()) {
            if (locationSheetTimeout != null) {
                locationSheetTimeout.dispose();
            }
            hideSheet(networkSheet);
            if (internetStatusCallback != null) {
                internetStatusCallback.invoke(true);
            }
        }
    }

    public final boolean scheduleNetworkSheet() {
        // The timer is kept in networkSheetTimeout so it can be cancelled, and it is also added to
        // compositeDisposable. It shows the sheet through showSheet, so the sheet may be queued
        // behind the location sheet.
        return compositeDisposable.add(networkSheetTimeout = getRxHelper()
                .delay(NETWORK_DELAY_IN_SECONDS, TimeUnit.SECONDS)
                .subscribe(() -> showSheet(networkSheet)));
    }

    public final boolean scheduleNetworkSheetHide() {
        // Stores the hide timer in locationSheetTimeout, which handleInternetConnectionChanged and
        // onNetworkSheetTryAgain dispose.
        return compositeDisposable.add(locationSheetTimeout = getRxHelper()
                .delay(NETWORK_DELAY_IN_SECONDS, TimeUnit.SECONDS)
                .subscribe(() -> hideSheet(networkSheet)));
    }

    /**
     * Each of these getters throws UninitializedPropertyAccessException while its field is still
     * null, for example when it is called before injection.
     */
    public final SettingsStore getAppSettingsRepository() {
        SettingsStore repository = this.appSettingsRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSettingsRepository");
        }
        return repository;
    }

    public final ConnectionState getInternetStatusProvider() {
        ConnectionState provider = this.internetStatusProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internetStatusProvider");
        }
        return provider;
    }

    public final LocationRepository getLocationStatusProvider() {
        LocationRepository provider = this.locationStatusProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationStatusProvider");
        }
        return provider;
    }

    public final SubscriptionController getNewMessageProvider() {
        SubscriptionController provider = this.newMessageProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newMessageProvider");
        }
        return provider;
    }

    public final RetryPolicy getRxHelper() {
        RetryPolicy helper = this.rxHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxHelper");
        }
        return helper;
    }
}
