/*
 * Supplies HomeContentRepositoryImpl instances to the injection graph. Construction only stores
 * the four providers. Each get() resolves them and builds a new repository from the home settings,
 * the AlveNix REST service and two schedulers.
 */
package app.auth;

import app.di.settings.HomeSettings;

import com.valvivo.alvenix.data.remote.rest.AlveNixService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HomeContentRepositoryFactory implements Factory<HomeContentRepositoryImpl> {

  /**
   * The home settings store; the built repository writes the fetched home layout into it.
   */
  public final Provider<HomeSettings> uiSettingsRepositoryProvider;

  public final Provider<AlveNixService> alveNixServiceProvider;

  /**
   * Both scheduler providers share a type, so the compiler cannot catch them being swapped; the
   * order in the constructor call is what assigns io work and main-thread delivery.
   */
  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public HomeContentRepositoryFactory(
      Provider<HomeSettings> uiSettingsRepositoryProvider,
      Provider<AlveNixService> alveNixServiceProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.uiSettingsRepositoryProvider = uiSettingsRepositoryProvider;
    this.alveNixServiceProvider = alveNixServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static HomeContentRepositoryFactory create(
      Provider<HomeSettings> uiSettingsRepositoryProvider,
      Provider<AlveNixService> alveNixServiceProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new HomeContentRepositoryFactory(
        uiSettingsRepositoryProvider,
        alveNixServiceProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  @Override
  public HomeContentRepositoryImpl get() {
    // Argument order must match the HomeContentRepositoryImpl constructor: settings, service, io
    // scheduler, main scheduler.
    return new HomeContentRepositoryImpl(
        this.uiSettingsRepositoryProvider.get(),
        this.alveNixServiceProvider.get(),
        this.ioSchedulerProvider.get(),
        this.mainSchedulerProvider.get());
  }
}
