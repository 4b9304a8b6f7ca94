/*
 * Builds a new WithdrawalMethodsViewModel on each get() call, taking an AccountApi from the held
 * provider at that moment, so one factory can serve many instances; create is a static shorthand
 * for the constructor.
 */
package app.withdrawal2;

import app.di.repository.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalMethodsViewModel_Factory implements Factory<WithdrawalMethodsViewModel> {
  public final Provider<AccountApi> providerProvider;

  public WithdrawalMethodsViewModel_Factory(Provider<AccountApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public   WithdrawalMethodsViewModel get() {
    return new WithdrawalMethodsViewModel(providerProvider.get());
  }

  public static   WithdrawalMethodsViewModel_Factory create(Provider<AccountApi> providerProvider) {
    return new WithdrawalMethodsViewModel_Factory(providerProvider);
  }
}
