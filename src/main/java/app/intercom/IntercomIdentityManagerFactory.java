/*
 * Dagger factory that builds an IntercomIdentityManager from the Intercom client its provider
 * returns; each get call constructs a new manager, so no instance is shared between calls.
 */
package app.intercom;

import dagger.internal.Factory;

import io.intercom.android.sdk.Intercom;

import javax.inject.Provider;

public final class IntercomIdentityManagerFactory implements Factory<IntercomIdentityManager> {
  public final Provider<Intercom> intercomProvider;

  public IntercomIdentityManagerFactory(Provider<Intercom> intercomProvider) {
    this.intercomProvider = intercomProvider;
  }

  @Override
  public IntercomIdentityManager get() {
    return new IntercomIdentityManager(intercomProvider.get());
  }

  public static IntercomIdentityManagerFactory create(Provider<Intercom> intercomProvider) {
    return new IntercomIdentityManagerFactory(intercomProvider);
  }
}
