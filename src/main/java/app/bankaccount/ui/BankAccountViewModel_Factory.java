/*
 * Dagger factory that builds a BankAccountViewModel from providers of the two payment services.
 * get reads both providers on each call and returns a new view model every time, and create is a
 * static shorthand for the constructor.
 */
package app.bankaccount.ui;

import app.di.repository.BettingApi;
import app.di.repository.WagerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountViewModel_Factory implements Factory<BankAccountViewModel> {
   public final Provider<BettingApi> achPaymentServiceProvider;
   public final Provider<WagerApi> adkPaymentServiceProvider;

   @Override
   public BankAccountViewModel get() {
      // Argument order matters: the BettingApi provider feeds the ACH service and the WagerApi
      // provider feeds the ADK service, matching the view model constructor.
      return new BankAccountViewModel(this.achPaymentServiceProvider.get(), this.adkPaymentServiceProvider.get());
   }

   public static BankAccountViewModel_Factory create(Provider<BettingApi> achPaymentServiceProvider, Provider<WagerApi> adkPaymentServiceProvider) {
      return new BankAccountViewModel_Factory(achPaymentServiceProvider, adkPaymentServiceProvider);
   }

   public BankAccountViewModel_Factory(Provider<BettingApi> achPaymentServiceProvider, Provider<WagerApi> adkPaymentServiceProvider) {
      this.achPaymentServiceProvider = achPaymentServiceProvider;
      this.adkPaymentServiceProvider = adkPaymentServiceProvider;
   }
}
