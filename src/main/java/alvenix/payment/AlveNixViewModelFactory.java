/*
 * Creates a new AlveNixViewModel on each get call. It takes the AccountApi from the provider at
 * that moment, not when the factory is constructed.
 */
package alvenix.payment;

import app.di.repository.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlveNixViewModelFactory implements Factory<AlveNixViewModel> {
    public final Provider<AccountApi> paymentsServiceProvider;

    public AlveNixViewModelFactory(Provider<AccountApi> paymentsServiceProvider) {
        this.paymentsServiceProvider = paymentsServiceProvider;
    }

    public static AlveNixViewModelFactory provideViewModelFactory(Provider<AccountApi> paymentsServiceProvider) {
        return new AlveNixViewModelFactory(paymentsServiceProvider);
    }

    @Override
    public AlveNixViewModel get() {
        return new AlveNixViewModel(paymentsServiceProvider.get());
    }
}
