/*
 * Stateless factory. The static instance is shared, but each get builds a fresh
 * GlobalEventsProcessor, so two get calls yield two separate buses whose subscribers never see
 * each other's events.
 */
package app.di.repository;

import dagger.internal.Factory;

public final class GlobalEventsProcessorFactory implements Factory<GlobalEventsProcessor> {

  public static final GlobalEventsProcessorFactory instance = new GlobalEventsProcessorFactory();

  public static GlobalEventsProcessorFactory getInstance() {
    return instance;
  }

  public GlobalEventsProcessorFactory() { }

  @Override
  public GlobalEventsProcessor get() {
    return new GlobalEventsProcessor();
  }
}
