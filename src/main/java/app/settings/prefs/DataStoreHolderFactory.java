/*
 * Dagger factory that wraps the provided DataStore in a new PreferenceSettings on each get call;
 * create builds the factory from the given provider.
 */
package app.settings.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreHolderFactory implements Factory<PreferenceSettings> {
  public final Provider<DataStore> dataStoreProvider;

  public DataStoreHolderFactory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferenceSettings get() {
    return new PreferenceSettings(dataStoreProvider.get());
  }

  public static DataStoreHolderFactory create(Provider<DataStore> dataStoreProvider) {
    return new DataStoreHolderFactory(dataStoreProvider);
  }
}
