/*
 * Dagger factory that builds a new SingleRaceViewModel on every get call, asking its provider for
 * a RaceApi each time; create is a static shortcut for the constructor.
 */
package app.race.results2;

import app.di.repository.RaceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleRaceViewModelFactory implements Factory<SingleRaceViewModel> {
  public final Provider<RaceApi> racesServiceProvider;

  public SingleRaceViewModelFactory(Provider<RaceApi> racesServiceProvider) {
    this.racesServiceProvider = racesServiceProvider;
  }

  public static SingleRaceViewModelFactory create(Provider<RaceApi> racesServiceProvider) {
    return new SingleRaceViewModelFactory(racesServiceProvider);
  }

  @Override
  public SingleRaceViewModel get() {
    return new SingleRaceViewModel(this.racesServiceProvider.get());
  }
}
