/*
 * Dagger factory that builds a DepositViewModel from two providers, one for the ACH service
 * (BettingApi) and one for the ADK service (WagerApi). create only wraps the providers. Each get
 * call asks both providers for a value and constructs a new view model, so whether services are
 * shared depends on how those providers are scoped.
 */
package app.deposit.viewmodel;

import app.di.repository.BettingApi;
import app.di.repository.WagerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositViewModel_Factory implements Factory<DepositViewModel> {
    public final Provider<BettingApi> achPaymentServiceProvider;

    public final Provider<WagerApi> adkPaymentServiceProvider;

    public DepositViewModel_Factory(Provider<BettingApi> achPaymentServiceProvider, Provider<WagerApi> adkPaymentServiceProvider) {
        this.achPaymentServiceProvider = achPaymentServiceProvider;
        this.adkPaymentServiceProvider = adkPaymentServiceProvider;
    }

    public static DepositViewModel_Factory create(Provider<BettingApi> achPaymentServiceProvider, Provider<WagerApi> adkPaymentServiceProvider) {
        return new DepositViewModel_Factory(achPaymentServiceProvider, adkPaymentServiceProvider);
    }

    @Override
    public DepositViewModel get() {
        BettingApi achPaymentService = this.achPaymentServiceProvider.get();
        WagerApi adkPaymentService = this.adkPaymentServiceProvider.get();
        return new DepositViewModel(achPaymentService, adkPaymentService);
    }
}
