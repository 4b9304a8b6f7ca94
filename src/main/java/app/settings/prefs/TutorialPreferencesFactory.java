/*
 * Dagger factory that builds a new TutorialPreferences on each get call from the DataStore and
 * Gson its two providers return; create wraps those providers in a new factory.
 */
package app.settings.prefs;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialPreferencesFactory implements Factory<TutorialPreferences> {
  public final Provider<DataStore> dataStoreProvider;

  public final Provider<Gson> gsonProvider;

  public TutorialPreferencesFactory(Provider<DataStore> dataStoreProvider,
      Provider<Gson> gsonProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TutorialPreferences get() {
    return new TutorialPreferences(dataStoreProvider.get(), gsonProvider.get());
  }

  public static TutorialPreferencesFactory create(Provider<DataStore> dataStoreProvider,
      Provider<Gson> gsonProvider) {
    return new TutorialPreferencesFactory(dataStoreProvider, gsonProvider);
  }
}
