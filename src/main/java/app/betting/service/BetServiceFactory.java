/*
 * Builds BetServiceImpl instances for Dagger, asking the service and scheduler providers for one
 * value each on every get() call; create only wraps the constructor.
 */
package app.betting.service;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetServiceFactory implements Factory<BetServiceImpl> {
  public final Provider<FalconService> falconServiceProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public BetServiceFactory(Provider<FalconService> falconServiceProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.falconServiceProvider = falconServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public BetServiceImpl get() {
    // The io scheduler comes before the main one, matching the BetServiceImpl constructor. Both
    // are Scheduler, so a swap would compile unnoticed.
    return new BetServiceImpl(falconServiceProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static BetServiceFactory create(Provider<FalconService> falconServiceProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new BetServiceFactory(falconServiceProvider, ioSchedulerProvider, mainSchedulerProvider);
  }
}
