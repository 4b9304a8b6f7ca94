/*
 * Dagger factory shared as INSTANCE; each get call creates a new, empty InMemoryDataStore.
 */
package app.settings.prefs;

import dagger.internal.Factory;

public final class InMemoryDataStoreFactory implements Factory<InMemoryDataStore> {
  public static final InMemoryDataStoreFactory INSTANCE = new InMemoryDataStoreFactory();

  @Override
  public InMemoryDataStore get() {
    return new InMemoryDataStore();
  }

  public static InMemoryDataStoreFactory create() {
    return INSTANCE;
  }
}
