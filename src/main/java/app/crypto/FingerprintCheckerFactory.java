package app.crypto;

import android.content.Context;

import g.b.c;

import i.a.a;

/**
 * Creates a new FingerprintChecker on each get() with the provided Context.
 */
public final class FingerprintCheckerFactory implements c<FingerprintChecker> {
  public final a<Context> contextProvider;

  public FingerprintCheckerFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintChecker get() {
    return new FingerprintChecker(contextProvider.get());
  }

  public static FingerprintCheckerFactory create(a<Context> contextProvider) {
    return new FingerprintCheckerFactory(contextProvider);
  }
}
