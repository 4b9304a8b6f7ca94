/*
 * Supplies an OkHttpClient built from a whole set of interceptors plus the tenant interceptor.
 * get() reads both from providers, and provideInterceptorClient hands them to
 * NetworkModule.buildInterceptorClient, which adds no language or logging interceptor of its own.
 */
package app.network.di;

import app.net.interceptors.TenantInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class InterceptorClientFactory implements Factory<OkHttpClient> {
  /**
   * The set may be empty; the client then carries only the tenant interceptor and the timeouts.
   */
  public final Provider<Set<Interceptor>> interceptorsProvider;

  public final Provider<TenantInterceptor> tenantHeadersProvider;

  public InterceptorClientFactory(Provider<Set<Interceptor>> interceptorsProvider,
      Provider<TenantInterceptor> tenantHeadersProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.tenantHeadersProvider = tenantHeadersProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInterceptorClient(interceptorsProvider.get(), tenantHeadersProvider.get());
  }

  public static InterceptorClientFactory create(Provider<Set<Interceptor>> interceptorsProvider,
      Provider<TenantInterceptor> tenantHeadersProvider) {
    return new InterceptorClientFactory(interceptorsProvider, tenantHeadersProvider);
  }

  public static OkHttpClient provideInterceptorClient(Set<Interceptor> interceptors,
      TenantInterceptor tenantHeadersInterceptor) {
    // A null client from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.provideInterceptorClient(interceptors, tenantHeadersInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
