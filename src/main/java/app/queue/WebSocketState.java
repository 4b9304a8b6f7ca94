/*
 * WebSocketReconnector reconnects only from CLOSED; CONNECTING, OPEN and INTERNAL_CLOSED never
 * start a reconnect.
 */
package app.queue;

/**
 * Connection state of the {@link WebSocketClient}. INTERNAL_CLOSED is a close the app asked for
 * itself (logout), after which nothing is re-subscribed; CLOSED is any other end of the
 * connection, including a failed attempt.
 */
public enum WebSocketState {
    CLOSED,
    CONNECTING,
    OPEN,
    INTERNAL_CLOSED
}
