/*
 * Builds a new WithdrawalViewModel on each get() call. It takes a BettingApi and a WagerApi from
 * their providers at that moment and passes them in that order, as the services used for RACH and
 * RADK. The providers are stored once, and create is a static shorthand for the constructor.
 */
package app.withdrawal2;

import app.di.repository.BettingApi;
import app.di.repository.WagerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalViewModel_Factory implements Factory<WithdrawalViewModel> {
  public final Provider<BettingApi> achPaymentServiceProvider;

  public final Provider<WagerApi> adkPaymentServiceProvider;

  public WithdrawalViewModel_Factory(Provider<BettingApi> achPaymentServiceProvider,
      Provider<WagerApi> adkPaymentServiceProvider) {
    this.achPaymentServiceProvider = achPaymentServiceProvider;
    this.adkPaymentServiceProvider = adkPaymentServiceProvider;
  }

  @Override
  public   WithdrawalViewModel get() {
    return new WithdrawalViewModel(achPaymentServiceProvider.get(), adkPaymentServiceProvider.get());
  }

  public static   WithdrawalViewModel_Factory create(Provider<BettingApi> achPaymentServiceProvider,
      Provider<WagerApi> adkPaymentServiceProvider) {
    return new WithdrawalViewModel_Factory(achPaymentServiceProvider, adkPaymentServiceProvider);
  }
}
