package app.lanlatec;

import app.di.repository.AccountBalanceApi;
import app.di.repository.RetryPolicy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new view model on every get call from the two injected providers.
 */
public final class LanlaTecViewModelFactory implements Factory<LanlaTecViewModel> {

    public final Provider<AccountBalanceApi> userDataServiceProvider;
    public final Provider<RetryPolicy> rxHelperProvider;

    @SuppressWarnings("WeakerAccess")
    public LanlaTecViewModelFactory(Provider<AccountBalanceApi> userDataServiceProvider,
                                         Provider<RetryPolicy> rxHelperProvider) {
        this.userDataServiceProvider = userDataServiceProvider;
        this.rxHelperProvider = rxHelperProvider;
    }

    public static LanlaTecViewModelFactory create(Provider<AccountBalanceApi> userDataServiceProvider,
                                                       Provider<RetryPolicy> rxHelperProvider) {
        return new LanlaTecViewModelFactory(userDataServiceProvider, rxHelperProvider);
    }

    @Override
    public LanlaTecViewModel get() {
        // Each provider is asked for its value on every call, so the view model gets whatever
        // instance the provider hands out then.
        return new LanlaTecViewModel(userDataServiceProvider.get(), rxHelperProvider.get());
    }
}
