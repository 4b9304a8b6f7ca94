/*
 * Dagger factory for the Intercom client, shared as one INSTANCE; get and provideIntercom both
 * return IntercomModule's client and throw a NullPointerException with the given message if it is
 * null.
 */
package app.intercom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.intercom.android.sdk.Intercom;

public final class IntercomProvider implements Factory<Intercom> {
  public static final IntercomProvider INSTANCE = new IntercomProvider();

  @Override
  public Intercom get() {
    return provideIntercom();
  }

  public static IntercomProvider create() {
    return INSTANCE;
  }

  public static Intercom provideIntercom() {
    return Preconditions.checkNotNull(IntercomModule.provideIntercom(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
