/*
 * A Dagger Factory that builds a new ResultsViewModel on each get(), taking a ResultsApi from the
 * provider at that call.
 */
package app.races.results.tracks;

import app.di.repository.ResultsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsViewModelFactory implements Factory<ResultsViewModel> {

    public final Provider<ResultsApi> resultsServiceProvider;

    public ResultsViewModelFactory(Provider<ResultsApi> resultsServiceProvider) {
        this.resultsServiceProvider = resultsServiceProvider;
    }

    public static ResultsViewModelFactory create(Provider<ResultsApi> resultsServiceProvider) {
        return new ResultsViewModelFactory(resultsServiceProvider);
    }

    @Override
    public ResultsViewModel get() {
        return new ResultsViewModel(resultsServiceProvider.get());
    }
}
