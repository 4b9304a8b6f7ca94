/*
 * Creates CompletedBetsViewModel instances for Dagger. create wraps the two providers, and get
 * resolves both and passes them to the constructor, API first and retry policy second.
 */
package app.lanlatec;

import app.di.repository.AccountBalanceApi;
import app.di.repository.RetryPolicy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new view model on every get call from the two injected providers.
 */
public final class CompletedBetsViewModelFactory implements Factory<CompletedBetsViewModel> {

    public final Provider<AccountBalanceApi> userDataServiceProvider;
    public final Provider<RetryPolicy> rxHelperProvider;

    @SuppressWarnings("WeakerAccess")
    public CompletedBetsViewModelFactory(Provider<AccountBalanceApi> userDataServiceProvider,
                                         Provider<RetryPolicy> rxHelperProvider) {
        this.userDataServiceProvider = userDataServiceProvider;
        this.rxHelperProvider = rxHelperProvider;
    }

    /**
     * Static entry point that only calls the constructor; nothing is cached, so two calls give two
     * independent factories.
     */
    public static CompletedBetsViewModelFactory create(Provider<AccountBalanceApi> userDataServiceProvider,
                                                       Provider<RetryPolicy> rxHelperProvider) {
        return new CompletedBetsViewModelFactory(userDataServiceProvider, rxHelperProvider);
    }

    @Override
    public CompletedBetsViewModel get() {
        // Each provider is asked for its value on every call, so the view model gets whatever
        // instance the provider hands out then.
        return new CompletedBetsViewModel(userDataServiceProvider.get(), rxHelperProvider.get());
    }
}
