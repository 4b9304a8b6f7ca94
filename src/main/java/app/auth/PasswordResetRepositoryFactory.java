/*
 * Dagger factory for PasswordResetRepositoryImpl; it keeps three providers and, on every get()
 * call, builds a new repository from the service, message converter and main scheduler they
 * return.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.racing.net.MessageConverter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PasswordResetRepositoryFactory implements Factory<PasswordResetRepositoryImpl> {

  public final Provider<FalconService> falconServiceProvider;

  public final Provider<MessageConverter> messageConverterProvider;

  /**
   * Scheduler that the repository's results are observed on.
   */
  public final Provider<Scheduler> mainSchedulerProvider;

  public PasswordResetRepositoryFactory(
      Provider<FalconService> falconServiceProvider,
      Provider<MessageConverter> messageConverterProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.falconServiceProvider = falconServiceProvider;
    this.messageConverterProvider = messageConverterProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public PasswordResetRepositoryImpl get() {
    // Each call yields a new instance; argument order must match the repository constructor.
    return new PasswordResetRepositoryImpl(falconServiceProvider.get(), messageConverterProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Static entry point that only forwards the providers to the constructor.
   */
  public static PasswordResetRepositoryFactory create(
      Provider<FalconService> falconServiceProvider,
      Provider<MessageConverter> messageConverterProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new PasswordResetRepositoryFactory(falconServiceProvider, messageConverterProvider, mainSchedulerProvider);
  }
}
