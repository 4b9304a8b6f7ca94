/*
 * Supplies MessagesRepositoryImpl instances for dependency injection. Construction only stores the
 * providers. Each get() builds a new repository from the STOMP manager, the Falcon REST service,
 * the converter and two schedulers. The STOMP manager comes before the REST service here, unlike
 * in MessageSocketFactory.
 */
package app.auth;

import app.racing.net.MessageConverter;
import app.stomp.StompTopicManager;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MessagesRepositoryFactory implements Factory<MessagesRepositoryImpl> {

  /**
   * STOMP manager provider; the repository uses it to subscribe to the messages queue.
   */
  public final Provider<StompTopicManager> stompClientProvider;

  /**
   * REST service provider; the repository uses it only for status changes.
   */
  public final Provider<FalconService> falconServiceProvider;

  public final Provider<MessageConverter> messageConverterProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Stores providers without invoking them.
   */
  public MessagesRepositoryFactory(
          Provider<StompTopicManager> stompClientProvider, Provider<FalconService> falconServiceProvider, Provider<MessageConverter> messageConverterProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.stompClientProvider = stompClientProvider;
    this.falconServiceProvider = falconServiceProvider;
    this.messageConverterProvider = messageConverterProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Static factory with the constructor's argument order.
   */
  public static MessagesRepositoryFactory create(
          Provider<StompTopicManager> stompClientProvider, Provider<FalconService> falconServiceProvider, Provider<MessageConverter> messageConverterProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new MessagesRepositoryFactory(
            stompClientProvider, falconServiceProvider, messageConverterProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  @Override
  public MessagesRepositoryImpl get() {
    // Order must match the MessagesRepositoryImpl constructor; the two schedulers share a type, so
    // a swap would still compile.
    return new MessagesRepositoryImpl(
            this.stompClientProvider.get(), this.falconServiceProvider.get(), this.messageConverterProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider
                    .get());
  }
}
