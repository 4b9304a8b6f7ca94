/*
 * Creates a FalconService whenever get() runs. It reads a Gson, an OkHttpClient and an io
 * Scheduler from its providers and forwards them via provideFalconService to NetworkModule, which
 * sets the shared base URL, the Gson converter and the Rx call adapter.
 */
package app.network.di;

import com.google.gson.Gson;
import com.valvivo.alvenix.data.remote.rest.FalconService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FalconServiceFactory implements Factory<FalconService> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public FalconServiceFactory(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public FalconService get() {
    // No instance is cached here, so every call builds a fresh Retrofit around the client it
    // receives.
    return provideFalconService(gsonProvider.get(), clientProvider.get(), ioSchedulerProvider.get());
  }

  public static FalconServiceFactory create(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new FalconServiceFactory(gsonProvider, clientProvider, ioSchedulerProvider);
  }

  public static FalconService provideFalconService(Gson gson, OkHttpClient client, Scheduler ioScheduler) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.provideFalconService(gson, client, ioScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
