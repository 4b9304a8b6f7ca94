package app.stomp;

import app.di.repository.ConnectionState;
import app.queue.WebSocketClient;

import g.b.c;

import i.a.a;

/**
 * Builds a new StompTopicManager on every get() from the three providers; no instance is cached
 * here.
 */
public final class StompTopicManagerFactory implements c<StompTopicManager> {
  public final a<WebSocketClient> webSocketProvider;
  public final a<IdGenerator> idGeneratorProvider;
  public final a<ConnectionState> internetStatusProviderProvider;

  public StompTopicManagerFactory(a<WebSocketClient> webSocketProvider,
      a<IdGenerator> idGeneratorProvider, a<ConnectionState> internetStatusProviderProvider) {
    this.webSocketProvider = webSocketProvider;
    this.idGeneratorProvider = idGeneratorProvider;
    this.internetStatusProviderProvider = internetStatusProviderProvider;
  }

  @Override
  public StompTopicManager get() {
    return new StompTopicManager(webSocketProvider.get(), idGeneratorProvider.get(), internetStatusProviderProvider.get());
  }

  public static StompTopicManagerFactory create(a<WebSocketClient> webSocketProvider,
      a<IdGenerator> idGeneratorProvider, a<ConnectionState> internetStatusProviderProvider) {
    return new StompTopicManagerFactory(webSocketProvider, idGeneratorProvider, internetStatusProviderProvider);
  }
}
