/*
 * Supplies an OkHttpClient that carries the tenant and language interceptors. get() reads one of
 * each from its providers, and provideClient passes them to NetworkModule.provideClient, which
 * adds timeouts and logging.
 */
package app.network.di;

import app.net.interceptors.LanguageInterceptor;
import app.net.interceptors.TenantInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ClientFactory implements Factory<OkHttpClient> {
  public final Provider<LanguageInterceptor> languageHeadersProvider;

  public final Provider<TenantInterceptor> tenantHeadersProvider;

  public ClientFactory(Provider<LanguageInterceptor> languageHeadersProvider,
      Provider<TenantInterceptor> tenantHeadersProvider) {
    this.languageHeadersProvider = languageHeadersProvider;
    this.tenantHeadersProvider = tenantHeadersProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call yields a separate OkHttpClient with its own connection pool and dispatcher, since
    // NetworkModule starts from a new builder each time.
    return provideClient(languageHeadersProvider.get(), tenantHeadersProvider.get());
  }

  public static ClientFactory create(Provider<LanguageInterceptor> languageHeadersProvider,
      Provider<TenantInterceptor> tenantHeadersProvider) {
    return new ClientFactory(languageHeadersProvider, tenantHeadersProvider);
  }

  public static OkHttpClient provideClient(LanguageInterceptor languageHeadersInterceptor,
      TenantInterceptor tenantHeadersInterceptor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(NetworkModule.provideClient(languageHeadersInterceptor, tenantHeadersInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
