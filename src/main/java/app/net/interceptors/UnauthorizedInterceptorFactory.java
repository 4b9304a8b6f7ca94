/*
 * Dagger factory that builds a new UnauthorizedInterceptor on every get, asking the provider for
 * the events processor at that moment; create only wraps the provider and builds nothing yet.
 */
package app.net.interceptors;

import app.di.repository.GlobalEventsProcessor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnauthorizedInterceptorFactory implements Factory<UnauthorizedInterceptor> {
  public final Provider<GlobalEventsProcessor> eventsProcessorProvider;

  public UnauthorizedInterceptorFactory(Provider<GlobalEventsProcessor> eventsProcessorProvider) {
    this.eventsProcessorProvider = eventsProcessorProvider;
  }

  @Override
  public UnauthorizedInterceptor get() {
    return new UnauthorizedInterceptor(eventsProcessorProvider.get());
  }

  public static UnauthorizedInterceptorFactory create(
      Provider<GlobalEventsProcessor> eventsProcessorProvider) {
    return new UnauthorizedInterceptorFactory(eventsProcessorProvider);
  }
}
