package app.di.repository;

/**
 * Current connection state plus a stream of its changes.
 */
public interface ConnectionState {

  boolean isConnected();

  h.b.l_2<ConnectionStatus> observeConnectionStatus();

  enum ConnectionStatus {
    CONNECTED,
    DISCONNECTED
  }
}
