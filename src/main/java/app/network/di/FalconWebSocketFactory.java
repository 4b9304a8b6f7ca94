/*
 * Supplies a WebSocketClient. get() takes an OkHttpClient and a ConnectionState from its
 * providers, and provideFalconWebSocket passes them to NetworkModule, which derives the socket URL
 * from the REST base URL.
 */
package app.network.di;

import app.di.repository.ConnectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.queue.WebSocketClient;

public final class FalconWebSocketFactory implements Factory<WebSocketClient> {
  public final Provider<OkHttpClient> clientProvider;

  /**
   * Yields the ConfigState handed to the WebSocketClient constructor; the provide method's
   * parameter of the same name holds that state itself, not a provider.
   */
  public final Provider<ConnectionState> internetStatusProvider;

  public FalconWebSocketFactory(Provider<OkHttpClient> clientProvider,
      Provider<ConnectionState> internetStatusProvider) {
    this.clientProvider = clientProvider;
    this.internetStatusProvider = internetStatusProvider;
  }

  @Override
  public WebSocketClient get() {
    return provideFalconWebSocket(clientProvider.get(), internetStatusProvider.get());
  }

  public static FalconWebSocketFactory create(Provider<OkHttpClient> clientProvider,
      Provider<ConnectionState> internetStatusProvider) {
    return new FalconWebSocketFactory(clientProvider, internetStatusProvider);
  }

  public static WebSocketClient provideFalconWebSocket(OkHttpClient client,
      ConnectionState internetStatusProvider) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.provideFalconWebSocket(client, internetStatusProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
