package app.crypto;

import android.content.Context;

import g.b.c;

import i.a.a;

/**
 * Despite its name, it produces RsaKeyManager instances, a new one per get().
 */
public final class FingerprintSensorFactory implements c<RsaKeyManager> {
  public final a<Context> contextProvider;

  public FingerprintSensorFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RsaKeyManager get() {
    return new RsaKeyManager(contextProvider.get());
  }

  public static FingerprintSensorFactory create(a<Context> contextProvider) {
    return new FingerprintSensorFactory(contextProvider);
  }
}
