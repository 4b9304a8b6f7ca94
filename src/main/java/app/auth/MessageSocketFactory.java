/*
 * Supplies FalconRaceRepository instances for dependency injection. The repository combines the
 * Falcon REST service, a STOMP topic manager, a message converter, an OkHttpClient and two
 * schedulers. The constructor and create() only keep the providers; resolution happens in get().
 */
package app.auth;

import app.racing.net.MessageConverter;
import app.stomp.StompTopicManager;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() builds a new FalconRaceRepository and resolves all six providers again, including the
 * OkHttpClient.
 */
public final class MessageSocketFactory implements Factory<FalconRaceRepository> {

  /**
   * REST service provider; it feeds the repository's first constructor argument.
   */
  public final Provider<FalconService> falconServiceProvider;

  /**
   * STOMP topic manager provider, passed second.
   */
  public final Provider<StompTopicManager> stompClientProvider;

  /**
   * Converter provider passed to the repository alongside the STOMP manager.
   */
  public final Provider<MessageConverter> messageConverterProvider;

  /**
   * HTTP client provider; whether get() returns a shared client depends on how this provider is
   * bound.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Only stores references; no provider is called here.
   */
  public MessageSocketFactory(
          Provider<FalconService> falconServiceProvider, Provider<StompTopicManager> stompClientProvider, Provider<MessageConverter> messageConverterProvider, Provider<OkHttpClient> okHttpClientProvider,
          Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.falconServiceProvider = falconServiceProvider;
    this.stompClientProvider = stompClientProvider;
    this.messageConverterProvider = messageConverterProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static MessageSocketFactory create(
          Provider<FalconService> falconServiceProvider, Provider<StompTopicManager> stompClientProvider, Provider<MessageConverter> messageConverterProvider, Provider<OkHttpClient> okHttpClientProvider,
          Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new MessageSocketFactory(
            falconServiceProvider, stompClientProvider, messageConverterProvider, okHttpClientProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  @Override
  public FalconRaceRepository get() {
    // Order must match the FalconRaceRepository constructor. The io and main schedulers share a type, so
    // swapping them would compile but change which thread runs network work and delivery.
    return new FalconRaceRepository(
            this.falconServiceProvider.get(),
            this.stompClientProvider.get(),
            this.messageConverterProvider.get(),
            this.okHttpClientProvider.get(),
            this.ioSchedulerProvider.get(),
            this.mainSchedulerProvider.get());
  }
}
