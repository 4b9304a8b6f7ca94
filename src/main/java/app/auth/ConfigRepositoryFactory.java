/*
 * Dagger factory that builds ConfigRepositoryImpl from six providers kept as fields. create wraps
 * the providers, and each get() call asks every provider for an instance and passes them, in
 * constructor order, into a new repository.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.ApiService;
import com.valvivo.alvenix.data.remote.rest.ConfigService;
import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Factory<ConfigRepositoryImpl> {

  public final Provider<FalconService> falconServiceProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<ConfigService> configServiceProvider;

  public final Provider<SettingsStore> appSettingsRepositoryProvider;

  /**
   * The two Scheduler providers share a type, so only their position in the constructor and in
   * get() tells the main one from the io one.
   */
  public final Provider<Scheduler> mainSchedulerProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public ConfigRepositoryFactory(Provider<FalconService> falconServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider,
      Provider<SettingsStore> appSettingsRepositoryProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.falconServiceProvider = falconServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // No caching here: every call creates a new repository, and whether the services are shared
    // depends on what the providers return.
    return new ConfigRepositoryImpl(falconServiceProvider.get(), apiServiceProvider.get(), configServiceProvider.get(), appSettingsRepositoryProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static entry point that only forwards its arguments to the constructor; swapping the two
   * same-typed Scheduler arguments would still compile.
   */
  public static ConfigRepositoryFactory create(Provider<FalconService> falconServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider,
      Provider<SettingsStore> appSettingsRepositoryProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new ConfigRepositoryFactory(falconServiceProvider, apiServiceProvider, configServiceProvider, appSettingsRepositoryProvider, mainSchedulerProvider, ioSchedulerProvider);
  }
}
