/*
 * Supplies an OkHttpClient through provideHeaderClient. get() reads a LanguageInterceptor and a
 * TenantInterceptor from its providers, and NetworkModule.buildHeaderClient adds them, with
 * timeouts and a logging interceptor, in the same steps as the client from ClientFactory.
 */
package app.network.di;

import app.net.interceptors.LanguageInterceptor;
import app.net.interceptors.TenantInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HeaderClientFactory implements Factory<OkHttpClient> {
  public final Provider<LanguageInterceptor> languageHeadersProvider;

  public final Provider<TenantInterceptor> tenantHeadersProvider;

  public HeaderClientFactory(Provider<LanguageInterceptor> languageHeadersProvider,
      Provider<TenantInterceptor> tenantHeadersProvider) {
    this.languageHeadersProvider = languageHeadersProvider;
    this.tenantHeadersProvider = tenantHeadersProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client, so two clients obtained here share no connection pool or
    // dispatcher unless something above this factory reuses one.
    return provideHeaderClient(languageHeadersProvider.get(), tenantHeadersProvider.get());
  }

  public static HeaderClientFactory create(Provider<LanguageInterceptor> languageHeadersProvider,
      Provider<TenantInterceptor> tenantHeadersProvider) {
    return new HeaderClientFactory(languageHeadersProvider, tenantHeadersProvider);
  }

  public static OkHttpClient provideHeaderClient(LanguageInterceptor languageHeadersInterceptor,
      TenantInterceptor tenantHeadersInterceptor) {
    // Throws NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(NetworkModule.provideHeaderClient(languageHeadersInterceptor, tenantHeadersInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
