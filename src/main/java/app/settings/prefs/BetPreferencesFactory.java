/*
 * Dagger factory that builds a new BetPreferences on each get call, wrapping the DataStore taken
 * from its provider.
 */
package app.settings.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetPreferencesFactory implements Factory<BetPreferences> {
  public final Provider<DataStore> dataStoreProvider;

  public BetPreferencesFactory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BetPreferences get() {
    return new BetPreferences(dataStoreProvider.get());
  }

  public static BetPreferencesFactory create(Provider<DataStore> dataStoreProvider) {
    return new BetPreferencesFactory(dataStoreProvider);
  }
}
