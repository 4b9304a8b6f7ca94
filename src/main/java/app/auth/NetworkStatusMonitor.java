/*
 * Tracks whether the device has an active, connected network and publishes CONNECTED or
 * DISCONNECTED through a BehaviorSubject. Monitoring follows app status: the constructor
 * subscribes to appStatusProvider, FOREGROUND pushes the current status and registers a
 * connectivity broadcast receiver, and BACKGROUND unregisters it. Each broadcast re-reads the
 * connectivity manager and pushes the result. isConnected queries the manager directly and does
 * not depend on the subject.
 */
package app.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import app.di.repository.ConnectionState;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Objects;

public final class NetworkStatusMonitor implements ConnectionState {

    public static final IntentFilter connectivityIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    public final ConnectivityManager connectivityManager;

    /**
     * Created with no initial value, so observers get nothing until the first FOREGROUND status or
     * broadcast.
     */
    public final BehaviorSubject<ConnectionStatus> internetStatusSubject;

    public final BroadcastReceiver connectivityReceiver;

    public final Context context;

    public NetworkStatusMonitor(Context context, AppStatusProvider appStatusProvider) {
        this.context = context;
        // Construction fails with NullPointerException if the context cannot supply a
        // ConnectivityManager.
        connectivityManager = Objects.requireNonNull(ContextCompat.getSystemService(context, ConnectivityManager.class));
        internetStatusSubject = BehaviorSubject.create();
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent contents are ignored; the state is always read fresh from the
                // connectivity manager.
                internetStatusSubject.onNext(currentConnectionStatus());
            }
        };

        appStatusProvider.observeAppStatus().subscribe(this::onAppStatusChanged);
    }

    @Override
    public boolean isConnected() {
        return isNetworkConnected();
    }

    @Override
    public Observable<ConnectionStatus> observeConnectionStatus() {
        // A new subscriber first receives the latest value, then only changes: CONNECTED,
        // CONNECTED, DISCONNECTED reaches observers as CONNECTED, DISCONNECTED.
        return internetStatusSubject.distinctUntilChanged();
    }

    public boolean isNetworkConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public ConnectionStatus currentConnectionStatus() {
        return isNetworkConnected() ? ConnectionStatus.CONNECTED : ConnectionStatus.DISCONNECTED;
    }

    public void startMonitoring() {
        // The status is pushed before registering so observers are current even if no broadcast
        // arrives soon after.
        internetStatusSubject.onNext(currentConnectionStatus());
        context.registerReceiver(connectivityReceiver, connectivityIntentFilter);
    }

    public void onAppStatusChanged(AppStatusProvider.AppStatus appStatus) {
        switch (appStatus) {
            case FOREGROUND:
                startMonitoring();
                break;
            case BACKGROUND:
                stopMonitoring();
                break;
            default:
                break;
        }
    }

    public void stopMonitoring() {
        // Android throws IllegalArgumentException when the receiver is not currently registered,
        // so this relies on a preceding startMonitoring.
        context.unregisterReceiver(connectivityReceiver);
    }

}
