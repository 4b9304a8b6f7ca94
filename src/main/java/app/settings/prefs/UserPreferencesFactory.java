/*
 * Dagger factory that creates a fresh UserPreferences over the provided DataStore on each get
 * call; create wraps the given provider in a new factory.
 */
package app.settings.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesFactory implements Factory<UserPreferences> {
  public final Provider<DataStore> dataStoreProvider;

  public UserPreferencesFactory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserPreferences get() {
    return new UserPreferences(dataStoreProvider.get());
  }

  public static UserPreferencesFactory create(Provider<DataStore> dataStoreProvider) {
    return new UserPreferencesFactory(dataStoreProvider);
  }
}
