package app.race.results2;

import app.di.repository.RaceApi;

import g.b.c;

import i.a.a;

/**
 * Builds a SingleRaceViewModel with the API taken from the provider at each get call, so every
 * instance gets the provider's current value.
 */
public final class SingleRaceViewModelFactory implements c<SingleRaceViewModel> {
  public final a<RaceApi> racesServiceProvider;

  public SingleRaceViewModelFactory(a<RaceApi> racesServiceProvider) {
    this.racesServiceProvider = racesServiceProvider;
  }

  public static SingleRaceViewModelFactory create(a<RaceApi> racesServiceProvider) {
    return new SingleRaceViewModelFactory(racesServiceProvider);
  }

  @Override
  public SingleRaceViewModel get() {
    return new SingleRaceViewModel(this.racesServiceProvider.get());
  }
}
