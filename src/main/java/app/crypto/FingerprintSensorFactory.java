/*
 * Dagger factory that produces a new RsaKeyManager from the Context provider on each get call;
 * create wraps the provider in a new factory.
 */
package app.crypto;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintSensorFactory implements Factory<RsaKeyManager> {
  public final Provider<Context> contextProvider;

  public FingerprintSensorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RsaKeyManager get() {
    return new RsaKeyManager(contextProvider.get());
  }

  public static FingerprintSensorFactory create(Provider<Context> contextProvider) {
    return new FingerprintSensorFactory(contextProvider);
  }
}
