/*
 * Provides the HTTP logging interceptor. It has no dependencies and so needs no providers, which
 * lets one shared INSTANCE serve every create() call.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class LoggingInterceptorFactory implements Factory<Interceptor> {
  public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

  @Override
  public Interceptor get() {
    // Still builds a new HttpLoggingInterceptor on each call.
    return provideLoggingInterceptor();
  }

  public static LoggingInterceptorFactory create() {
    return INSTANCE;
  }

  public static Interceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNull(NetworkModule.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
