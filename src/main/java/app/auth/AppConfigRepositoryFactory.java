/*
 * Builds a UserAccountRepository for dependency injection, despite the AppConfig name. The
 * constructor and create() only store five providers. Each get() resolves all five and passes them
 * to the repository constructor in a fixed order.
 */
package app.auth;

import app.di.settings.FlagSettings;

import com.google.gson.Gson;
import com.valvivo.alvenix.data.remote.rest.FalconService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppConfigRepositoryFactory implements Factory<UserAccountRepository> {

  /**
   * The FlagSettings provider; it feeds the repository's first constructor argument.
   */
  public final Provider<FlagSettings> settingsRepositoryProvider;

  public final Provider<FalconService> falconServiceProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * The io and main scheduler providers have the same type, so only their position in the
   * constructor call decides which thread does work and which receives results.
   */
  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public AppConfigRepositoryFactory(
          Provider<FlagSettings> settingsRepositoryProvider, Provider<FalconService> falconServiceProvider, Provider<Gson> gsonProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.falconServiceProvider = falconServiceProvider;
    this.gsonProvider = gsonProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Static entry point used by the injection graph; it is equivalent to calling the constructor.
   */
  public static AppConfigRepositoryFactory create(
          Provider<FlagSettings> settingsRepositoryProvider,
          Provider<FalconService> falconServiceProvider, Provider<Gson> gsonProvider,
          Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new AppConfigRepositoryFactory(
            settingsRepositoryProvider, falconServiceProvider, gsonProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  @Override
  public UserAccountRepository get() {
    // A new repository is built on each call; the providers decide whether the objects passed in
    // are shared.
    return new UserAccountRepository(this.settingsRepositoryProvider.get(), this.falconServiceProvider.get(), this.gsonProvider.get(),
            this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get());
  }
}
