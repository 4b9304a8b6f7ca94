/*
 * Supplies the dependency graph with an AlveNixService. get() draws a Gson, an OkHttpClient and an
 * io Scheduler from its three providers. It hands them to the static provide method, which
 * delegates to NetworkModule and rejects a null result.
 */
package app.network.di;

import com.google.gson.Gson;
import com.valvivo.alvenix.data.remote.rest.AlveNixService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds AlveNixService on each get() call. The service shares its base URL with the other
 * REST services, and only the interface differs.
 */
public final class AlveNixServiceFactory implements Factory<AlveNixService> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public AlveNixServiceFactory(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  /**
   * Keeps no instance, so each call builds a new Retrofit and service. Whether the providers hand
   * back shared or fresh dependencies is decided outside this class.
   */
  @Override
  public AlveNixService get() {
    return provideAlveNixService(gsonProvider.get(), clientProvider.get(), ioSchedulerProvider.get());
  }

  public static AlveNixServiceFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new AlveNixServiceFactory(gsonProvider, clientProvider, ioSchedulerProvider);
  }

  public static AlveNixService provideAlveNixService(Gson gson, OkHttpClient client,
      Scheduler ioScheduler) {
    // checkNotNull throws NullPointerException with this message if NetworkModule returns null.
    return Preconditions.checkNotNull(NetworkModule.provideAlveNixService(gson, client, ioScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
