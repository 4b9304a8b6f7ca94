/*
 * Dagger Factory that builds an AchBankAccountRepository from three providers. Each get() call
 * asks every provider for a value and passes the values to the constructor, so each call returns a
 * new repository. Whether its dependencies are shared depends only on what the providers return.
 * create is a static shortcut for the constructor.
 */
package app.banking.ach;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.racing.net.MessageConverter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AchBankAccountRepositoryFactory implements Factory<AchBankAccountRepository> {
  public final Provider<FalconService> falconServiceProvider;

  public final Provider<MessageConverter> messageConverterProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public AchBankAccountRepositoryFactory(
      Provider<FalconService> falconServiceProvider,
      Provider<MessageConverter> messageConverterProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.falconServiceProvider = falconServiceProvider;
    this.messageConverterProvider = messageConverterProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public AchBankAccountRepository get() {
    // The argument order (service, converter, scheduler) must match the repository constructor's
    // parameter order.
    return new AchBankAccountRepository(falconServiceProvider.get(), messageConverterProvider.get(), mainSchedulerProvider.get());
  }

  public static AchBankAccountRepositoryFactory create(
      Provider<FalconService> falconServiceProvider,
      Provider<MessageConverter> messageConverterProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new AchBankAccountRepositoryFactory(falconServiceProvider, messageConverterProvider, mainSchedulerProvider);
  }
}
