/*
 * Dagger factory that builds a new DepositViewModel on each get call. It takes a BettingApi and a
 * WagerApi from its two providers.
 */
package app.deposit.achadk;

import app.di.repository.BettingApi;
import app.di.repository.WagerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateFactory implements Factory<DepositViewModel> {

    public final Provider<BettingApi> repositoryProvider;
    public final Provider<WagerApi> serviceProvider;

    public StateFactory(Provider<BettingApi> repositoryProvider, Provider<WagerApi> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }


    public static StateFactory create(
        Provider<BettingApi> repositoryProvider,
        Provider<WagerApi> serviceProvider
    ) {
        return new StateFactory(repositoryProvider, serviceProvider);
    }

    @Override
    public DepositViewModel get() {
        // Both providers are read at this moment, so each view model gets whatever instances the
        // providers hand out on that call.
        return new DepositViewModel(repositoryProvider.get(), serviceProvider.get());
    }

}
