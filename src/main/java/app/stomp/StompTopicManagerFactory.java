/*
 * Dagger factory that builds a new StompTopicManager on each get call from its three providers,
 * reading the socket client, id generator and connection state at that moment. Because the manager
 * subscribes to socket state in its constructor, each get adds another state listener on the
 * client the provider returns.
 */
package app.stomp;

import app.di.repository.ConnectionState;
import app.queue.WebSocketClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StompTopicManagerFactory implements Factory<StompTopicManager> {
  public final Provider<WebSocketClient> webSocketProvider;
  public final Provider<IdGenerator> idGeneratorProvider;
  public final Provider<ConnectionState> internetStatusProviderProvider;

  public StompTopicManagerFactory(Provider<WebSocketClient> webSocketProvider,
      Provider<IdGenerator> idGeneratorProvider, Provider<ConnectionState> internetStatusProviderProvider) {
    this.webSocketProvider = webSocketProvider;
    this.idGeneratorProvider = idGeneratorProvider;
    this.internetStatusProviderProvider = internetStatusProviderProvider;
  }

  @Override
  public StompTopicManager get() {
    return new StompTopicManager(webSocketProvider.get(), idGeneratorProvider.get(), internetStatusProviderProvider.get());
  }

  public static StompTopicManagerFactory create(Provider<WebSocketClient> webSocketProvider,
      Provider<IdGenerator> idGeneratorProvider, Provider<ConnectionState> internetStatusProviderProvider) {
    return new StompTopicManagerFactory(webSocketProvider, idGeneratorProvider, internetStatusProviderProvider);
  }
}
