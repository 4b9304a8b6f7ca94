/*
 * Dagger factory that builds a new RacesResultsViewModel on every get call, asking its provider
 * for a ResultsApi each time; create is a static shortcut for the constructor.
 */
package app.race.viewer;

import app.di.repository.ResultsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RacesResultsViewModelFactory implements Factory<RacesResultsViewModel> {
  public final Provider<ResultsApi> resultsServiceProvider;

  public RacesResultsViewModelFactory(Provider<ResultsApi> resultsServiceProvider) {
    this.resultsServiceProvider = resultsServiceProvider;
  }

  public static RacesResultsViewModelFactory create(Provider<ResultsApi> resultsServiceProvider) {
    return new RacesResultsViewModelFactory(resultsServiceProvider);
  }

  @Override
  public RacesResultsViewModel get() {
    return new RacesResultsViewModel(this.resultsServiceProvider.get());
  }
}
