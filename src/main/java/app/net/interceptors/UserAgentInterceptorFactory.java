/*
 * Dagger factory for the stateless UserAgentInterceptor; create returns the shared INSTANCE, and
 * get builds a new interceptor each call.
 */
package app.net.interceptors;

import dagger.internal.Factory;

public final class UserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  public static final UserAgentInterceptorFactory INSTANCE = new UserAgentInterceptorFactory();

  @Override
  public UserAgentInterceptor get() {
    return new UserAgentInterceptor();
  }

  public static UserAgentInterceptorFactory create() {
    return INSTANCE;
  }
}
