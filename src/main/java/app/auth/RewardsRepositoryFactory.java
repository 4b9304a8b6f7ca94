/*
 * Builds RewardsRepositoryImpl instances for Dagger from five providers held in final fields. Each
 * get() call asks every provider for one value and passes the results straight to the repository
 * constructor, so one factory can yield many repositories. The static create method only wraps the
 * constructor and adds nothing else.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.racing.net.MessageConverter;
import app.stomp.StompTopicManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsRepositoryFactory implements Factory<RewardsRepositoryImpl> {
  public final Provider<StompTopicManager> stompClientProvider;

  public final Provider<FalconService> falconServiceProvider;

  public final Provider<MessageConverter> messageConverterProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public RewardsRepositoryFactory(Provider<StompTopicManager> stompClientProvider,
      Provider<FalconService> falconServiceProvider,
      Provider<MessageConverter> messageConverterProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.stompClientProvider = stompClientProvider;
    this.falconServiceProvider = falconServiceProvider;
    this.messageConverterProvider = messageConverterProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public RewardsRepositoryImpl get() {
    // Argument order must match the repository constructor. The io and main schedulers share the
    // type Scheduler, so swapping them would still compile but would run work and deliver results
    // on the wrong threads.
    return new RewardsRepositoryImpl(stompClientProvider.get(), falconServiceProvider.get(), messageConverterProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static RewardsRepositoryFactory create(Provider<StompTopicManager> stompClientProvider,
      Provider<FalconService> falconServiceProvider,
      Provider<MessageConverter> messageConverterProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new RewardsRepositoryFactory(stompClientProvider, falconServiceProvider, messageConverterProvider, ioSchedulerProvider, mainSchedulerProvider);
  }
}
