package app.stomp;

import g.b.c;

/**
 * Stateless singleton factory, yet get() returns a new generator on each call.
 */
public final class UuidIdGeneratorFactory implements c<UuidIdGenerator> {
  public static final UuidIdGeneratorFactory INSTANCE = new UuidIdGeneratorFactory();

  @Override
  public UuidIdGenerator get() {
    return new UuidIdGenerator();
  }

  public static UuidIdGeneratorFactory create() {
    return INSTANCE;
  }
}
