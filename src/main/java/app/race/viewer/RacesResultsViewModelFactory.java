package app.race.viewer;

import app.di.repository.ResultsApi;

import g.b.c;

import i.a.a;

/**
 * Builds a RacesResultsViewModel with a ResultsApi taken from the provider at each get call, so
 * each view model gets a fresh lookup.
 */
public final class RacesResultsViewModelFactory implements c<RacesResultsViewModel> {
  public final a<ResultsApi> resultsServiceProvider;

  public RacesResultsViewModelFactory(a<ResultsApi> resultsServiceProvider) {
    this.resultsServiceProvider = resultsServiceProvider;
  }

  public static RacesResultsViewModelFactory create(a<ResultsApi> resultsServiceProvider) {
    return new RacesResultsViewModelFactory(resultsServiceProvider);
  }

  @Override
  public RacesResultsViewModel get() {
    return new RacesResultsViewModel(this.resultsServiceProvider.get());
  }
}
