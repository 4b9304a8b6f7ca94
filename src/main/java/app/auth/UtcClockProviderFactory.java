/*
 * Dagger factory with one shared instance that returns a new, stateless UtcClockProvider on every
 * get().
 */
package app.auth;

import dagger.internal.Factory;

public final class UtcClockProviderFactory implements Factory<UtcClockProvider> {
  public static final UtcClockProviderFactory INSTANCE = new UtcClockProviderFactory();

  public static UtcClockProviderFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public UtcClockProvider get() {
    return new UtcClockProvider();
  }
}
