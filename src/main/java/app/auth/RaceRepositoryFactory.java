/*
 * Dagger factory that builds a new RaceRepositoryImpl on each get() call from a FalconService
 * provider and two Scheduler providers.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RaceRepositoryFactory implements Factory<RaceRepositoryImpl> {

  public final Provider<FalconService> falconServiceProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public RaceRepositoryFactory(Provider<FalconService> falconServiceProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.falconServiceProvider = falconServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public RaceRepositoryImpl get() {
    // The io scheduler comes before the main one here and in the constructor; both are Scheduler,
    // so swapping them would compile and silently change threading.
    return new RaceRepositoryImpl(falconServiceProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Static entry point that only forwards the providers.
   */
  public static RaceRepositoryFactory create(Provider<FalconService> falconServiceProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new RaceRepositoryFactory(falconServiceProvider, ioSchedulerProvider, mainSchedulerProvider);
  }
}
