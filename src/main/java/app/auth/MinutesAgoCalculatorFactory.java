/*
 * Supplies MinutesAgoCalculator instances, built from a ClockProvider, to the injection graph.
 */
package app.auth;

import app.di.repository.ClockProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinutesAgoCalculatorFactory implements Factory<MinutesAgoCalculator> {

  public final Provider<ClockProvider> clockProvider;

  public MinutesAgoCalculatorFactory(Provider<ClockProvider> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static MinutesAgoCalculatorFactory create(Provider<ClockProvider> clockProvider) {
    return new MinutesAgoCalculatorFactory(clockProvider);
  }

  @Override
  public MinutesAgoCalculator get() {
    // A new calculator per call, wrapping the resolved clock.
    return new MinutesAgoCalculator(this.clockProvider.get());
  }
}
