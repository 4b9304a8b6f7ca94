/*
 * Yields a ConfigService for injection. get() takes the Gson, the OkHttpClient and the io
 * Scheduler from its providers in that order, and provideConfigService forwards them to
 * NetworkModule, whose Retrofit setup matches the other REST services.
 */
package app.network.di;

import com.google.gson.Gson;
import com.valvivo.alvenix.data.remote.rest.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConfigServiceFactory implements Factory<ConfigService> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public ConfigServiceFactory(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(gsonProvider.get(), clientProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is read from the providers until get() runs.
   */
  public static ConfigServiceFactory create(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new ConfigServiceFactory(gsonProvider, clientProvider, ioSchedulerProvider);
  }

  public static ConfigService provideConfigService(Gson gson, OkHttpClient client, Scheduler ioScheduler) {
    // Rejects a null from NetworkModule with a NullPointerException carrying this message, so
    // callers never receive a null ConfigService.
    return Preconditions.checkNotNull(NetworkModule.provideConfigService(gson, client, ioScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
