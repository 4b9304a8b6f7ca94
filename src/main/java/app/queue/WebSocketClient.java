/*
 * connect builds an OkHttp WebSocket whose Listener reports back through onSocketOpen,
 * onSocketClosed and onMessage. Each callback acts only when the reporting socket is still the one
 * held in webSocket. Every state change goes through setState with the object's lock held, so the
 * state field and the states stream change together and in the same order. close clears webSocket
 * before closing, which turns the closed socket's late callbacks into no-ops.
 */
package app.queue;

import app.di.repository.ConnectionState;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import timber.log.Timber;

/**
 * One WebSocket on OkHttp that can be opened again after it has closed. Every text frame that
 * arrives is published on observeMessages(); every change of the connection is published on
 * observeState(), which starts with CLOSED.
 */
public final class WebSocketClient {

    /**
     * 1000 is the WebSocket status code for a normal closure, used both for closes started here
     * and for replies to the server.
     */
    public static final int NORMAL_CLOSURE = 1000;

    public final ConnectionState internetStatus;
    public final String url;
    public final OkHttpClient client;

    /**
     * Subscribers get only frames that arrive after they subscribe; the serialized wrapper orders
     * onNext calls coming from OkHttp's threads.
     */
    public final FlowableProcessor<String> messages = PublishProcessor.<String>create().toSerialized();
    /**
     * New subscribers get the latest state at once, which is CLOSED before any connect.
     */
    public final Subject<WebSocketState> states = BehaviorSubject.createDefault(WebSocketState.CLOSED).toSerialized();

    /**
     * The socket of the current attempt, null while closed; callbacks of an older socket are
     * ignored.
     */
    public volatile WebSocket webSocket;
    public volatile WebSocketState state = WebSocketState.CLOSED;

    public WebSocketClient(ConnectionState internetStatus, String url, OkHttpClient client) {
        this.internetStatus = internetStatus;
        this.url = url;
        this.client = client;
    }

    public Flowable<String> observeMessages() {
        return messages;
    }

    public Observable<WebSocketState> observeState() {
        return states;
    }

    public WebSocketState getState() {
        return state;
    }

    /**
     * Opens the socket unless it is open or opening, or the device is offline. The outcome
     * arrives as OPEN, or as CLOSED when the server cannot be reached.
     */
    public synchronized void connect() {
        if (state == WebSocketState.OPEN || state == WebSocketState.CONNECTING) {
            return;
        }
        // Being offline returns without changing state, so observers see no attempt and a later
        // connect can try again.
        if (!internetStatus.isConnected()) {
            return;
        }
        // webSocket is assigned while the lock is still held, so onSocketOpen, which needs the
        // same lock, always compares against this new socket.
        setState(WebSocketState.CONNECTING);
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new Listener());
    }

    /**
     * Returns false when there is no socket or OkHttp refuses the frame (socket closing).
     */
    public boolean send(String frame) {
        // Read once into a local, so the null check and the send use the same socket even if close
        // runs meanwhile.
        WebSocket socket = webSocket;
        return socket != null && socket.send(frame);
    }

    /**
     * internal = true is a close the app asked for itself (logout): INTERNAL_CLOSED, after which
     * nothing is restored; otherwise CLOSED.
     */
    public synchronized void close(boolean internal) {
        WebSocket socket = webSocket;
        // Cleared before closing, so the onClosed that follows for this socket fails the identity
        // check and cannot overwrite the state set below.
        webSocket = null;
        if (socket != null) {
            socket.close(NORMAL_CLOSURE, null);
        }
        setState(internal ? WebSocketState.INTERNAL_CLOSED : WebSocketState.CLOSED);
    }

    /**
     * Not synchronized itself; every caller is a synchronized method, which keeps the field and
     * the stream in step.
     */
    private void setState(WebSocketState newState) {
        state = newState;
        states.onNext(newState);
    }

    private synchronized void onSocketOpen(WebSocket socket) {
        if (socket == webSocket) {
            setState(WebSocketState.OPEN);
        }
    }

    private synchronized void onSocketClosed(WebSocket socket) {
        if (socket == webSocket) {
            webSocket = null;
            setState(WebSocketState.CLOSED);
        }
    }

    public final class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket socket, Response response) {
            onSocketOpen(socket);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            // Runs without the lock and reads the volatile field, so frames from a socket already
            // replaced or closed are dropped.
            if (socket == webSocket) {
                messages.onNext(text);
            }
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            if (socket == webSocket) {
                messages.onNext(bytes.utf8());
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Answers the server's close frame; onClosed follows.
            socket.close(NORMAL_CLOSURE, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            onSocketClosed(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            Timber.w(t, "Web socket failure: %s", url);
            // A failure ends the connection like a close, so the state becomes CLOSED; OkHttp
            // sends no onClosed after onFailure.
            onSocketClosed(socket);
        }
    }
}
