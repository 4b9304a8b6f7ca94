/*
 * Network status, both as a synchronous flag and as an Observable of CONNECTED or DISCONNECTED
 * values.
 */
package app.di.repository;

public interface ConnectionState {

  boolean isConnected();

  io.reactivex.Observable<ConnectionStatus> observeConnectionStatus();

  enum ConnectionStatus {
    CONNECTED,
    DISCONNECTED
  }
}
