/*
 * Stateless Dagger factory shared through INSTANCE; each get still returns a fresh
 * UuidIdGenerator.
 */
package app.stomp;

import dagger.internal.Factory;

public final class UuidIdGeneratorFactory implements Factory<UuidIdGenerator> {
  public static final UuidIdGeneratorFactory INSTANCE = new UuidIdGeneratorFactory();

  @Override
  public UuidIdGenerator get() {
    return new UuidIdGenerator();
  }

  public static UuidIdGeneratorFactory create() {
    return INSTANCE;
  }
}
