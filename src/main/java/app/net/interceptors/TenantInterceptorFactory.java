/*
 * Dagger factory for the stateless TenantInterceptor; create always returns the shared INSTANCE,
 * while get builds a new interceptor per call.
 */
package app.net.interceptors;

import dagger.internal.Factory;

public final class TenantInterceptorFactory implements Factory<TenantInterceptor> {
  public static final TenantInterceptorFactory INSTANCE = new TenantInterceptorFactory();

  @Override
  public TenantInterceptor get() {
    return new TenantInterceptor();
  }

  public static TenantInterceptorFactory create() {
    return INSTANCE;
  }
}
