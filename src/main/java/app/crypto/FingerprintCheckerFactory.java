/*
 * Dagger factory that builds a new FingerprintChecker on every get call, taking the Context from
 * the injected provider at that moment; create just wraps the same provider in a new factory.
 */
package app.crypto;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintCheckerFactory implements Factory<FingerprintChecker> {
  public final Provider<Context> contextProvider;

  public FingerprintCheckerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintChecker get() {
    return new FingerprintChecker(contextProvider.get());
  }

  public static FingerprintCheckerFactory create(Provider<Context> contextProvider) {
    return new FingerprintCheckerFactory(contextProvider);
  }
}
