/*
 * Dagger factory that builds WithdrawalAmountViewModel from three providers, one each for the ACH,
 * ADK and payments services. Each get call asks every provider again and returns a new view model.
 * create is a static shorthand for the constructor.
 */
package app.withdrawal.amount;

import app.di.repository.AccountApi;
import app.di.repository.BettingApi;
import app.di.repository.WagerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalAmountViewModelFactory implements Factory<WithdrawalAmountViewModel> {
    public final Provider<BettingApi> achPaymentServiceProvider;
    public final Provider<WagerApi> adkPaymentServiceProvider;
    public final Provider<AccountApi> paymentsServiceProvider;

    /**
     * The parameter order must match the fields: ACH service, ADK service, payments service.
     */
    public WithdrawalAmountViewModelFactory(Provider<BettingApi> provider, Provider<WagerApi> provider2, Provider<AccountApi> provider3) {
        this.achPaymentServiceProvider = provider;
        this.adkPaymentServiceProvider = provider2;
        this.paymentsServiceProvider = provider3;
    }

    @Override
    public WithdrawalAmountViewModel get() {
        // The providers are passed in the same order the view model constructor expects.
        return new WithdrawalAmountViewModel(this.achPaymentServiceProvider.get(), this.adkPaymentServiceProvider.get(), this.paymentsServiceProvider.get());
    }

    public static WithdrawalAmountViewModelFactory create(Provider<BettingApi> achPaymentServiceProvider2, Provider<WagerApi> adkPaymentServiceProvider2, Provider<AccountApi> paymentsServiceProvider2) {
        return new WithdrawalAmountViewModelFactory(achPaymentServiceProvider2, adkPaymentServiceProvider2, paymentsServiceProvider2);
    }
}
