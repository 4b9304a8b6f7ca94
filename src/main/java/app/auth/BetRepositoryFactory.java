/*
 * Dagger factory that builds a BetRepository from five providers. Each get() call resolves every
 * provider again and constructs a new instance. Any scoping or reuse must therefore come from the
 * providers or the component, not from this class.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.racing.net.MessageConverter;
import app.di.settings.UserSessionRepository;
import app.stomp.StompTopicManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so dependencies are only resolved when get() is called.
 */
public final class BetRepositoryFactory implements Factory<BetRepository> {
  public final Provider<FalconService> falconServiceProvider;

  public final Provider<StompTopicManager> stompClientProvider;

  public final Provider<MessageConverter> messageConverterProvider;

  public final Provider<UserSessionRepository> userSettingsRepositoryProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public BetRepositoryFactory(Provider<FalconService> falconServiceProvider,
      Provider<StompTopicManager> stompClientProvider,
      Provider<MessageConverter> messageConverterProvider,
      Provider<UserSessionRepository> userSettingsRepositoryProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.falconServiceProvider = falconServiceProvider;
    this.stompClientProvider = stompClientProvider;
    this.messageConverterProvider = messageConverterProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public BetRepository get() {
    // The argument order must match the BetRepository constructor: falconService, stompClient,
    // messageConverter, userSettingsRepository, mainScheduler.
    return new BetRepository(falconServiceProvider.get(), stompClientProvider.get(), messageConverterProvider.get(), userSettingsRepositoryProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get().
   */
  public static BetRepositoryFactory create(Provider<FalconService> falconServiceProvider,
      Provider<StompTopicManager> stompClientProvider,
      Provider<MessageConverter> messageConverterProvider,
      Provider<UserSessionRepository> userSettingsRepositoryProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new BetRepositoryFactory(falconServiceProvider, stompClientProvider, messageConverterProvider, userSettingsRepositoryProvider, mainSchedulerProvider);
  }
}
