/*
 * Produces ApiService instances for injection. On every get() it pulls a Gson, an OkHttpClient and
 * a Scheduler from its providers and passes them through provideApiService to NetworkModule, which
 * sets up Retrofit.
 */
package app.network.di;

import com.google.gson.Gson;
import com.valvivo.alvenix.data.remote.rest.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<ApiService> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public ApiServiceFactory(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(gsonProvider.get(), clientProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are stored and not read until get() runs.
   */
  public static ApiServiceFactory create(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new ApiServiceFactory(gsonProvider, clientProvider, ioSchedulerProvider);
  }

  public static ApiService provideApiService(Gson gson, OkHttpClient client, Scheduler ioScheduler) {
    // A null from NetworkModule surfaces here as a NullPointerException carrying the message, not
    // as a null ApiService in the caller.
    return Preconditions.checkNotNull(NetworkModule.provideApiService(gson, client, ioScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
