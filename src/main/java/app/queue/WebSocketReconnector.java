/*
 * Two streams feed one check. When the network status stream reports CONNECTED, it calls
 * reconnectIfNeeded at once. Each CLOSED on the socket state stream calls scheduleReconnect, which
 * runs the same check after RECONNECT_DELAY_SECONDS. The check connects only while
 * StompTopicManager still has subscriptions and the socket is CLOSED. A failed attempt reports
 * CLOSED again, so it can lead to a further delayed try.
 */
package app.queue;

import app.di.repository.ConnectionState;
import app.stomp.StompTopicManager;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Keeps the STOMP socket connected while there are topic subscriptions: when the network comes
 * back, and a few seconds after the socket closed or could not be opened, it connects again.
 * The subscriptions themselves are restored by StompTopicManager on the next OPEN. A close the app
 * asked for (INTERNAL_CLOSED, logout) is left alone.
 */
public final class WebSocketReconnector {

    public static final long RECONNECT_DELAY_SECONDS = 5L;

    public final WebSocketClient webSocket;
    public final StompTopicManager stompClient;
    public final ConnectionState internetStatusProvider;

    /**
     * Null until the first CLOSED; only scheduleReconnect, which is synchronized, replaces it.
     */
    public Disposable pendingReconnect;

    public WebSocketReconnector(WebSocketClient webSocket, StompTopicManager stompClient,
            ConnectionState internetStatusProvider) {
        this.webSocket = webSocket;
        this.stompClient = stompClient;
        this.internetStatusProvider = internetStatusProvider;
    }

    /**
     * Called once from App.onCreate; both subscriptions live as long as the app.
     */
    public final void start() {
        internetStatusProvider.observeConnectionStatus().subscribe(
                status -> {
                    if (status == ConnectionState.ConnectionStatus.CONNECTED) {
                        reconnectIfNeeded();
                    }
                },
                th -> Timber.e(th, "Error while observing the network status"));
        webSocket.observeState().subscribe(
                state -> {
                    if (state == WebSocketState.CLOSED) {
                        scheduleReconnect();
                    }
                },
                th -> Timber.e(th, "Error while observing the web socket state"));
    }

    public final synchronized void scheduleReconnect() {
        // A timer that is still pending absorbs further CLOSED events, so a burst of closes gives
        // one attempt.
        if (pendingReconnect != null && !pendingReconnect.isDisposed()) {
            return;
        }
        // Completable.timer fires on RxJava's computation scheduler, so reconnectIfNeeded can run
        // off the main thread.
        pendingReconnect = Completable.timer(RECONNECT_DELAY_SECONDS, TimeUnit.SECONDS)
                .subscribe(this::reconnectIfNeeded,
                        th -> Timber.e(th, "Error while reconnecting the web socket"));
    }

    public final void reconnectIfNeeded() {
        if (stompClient.hasSubscriptions() && webSocket.getState() == WebSocketState.CLOSED) {
            webSocket.connect();
        }
    }
}
