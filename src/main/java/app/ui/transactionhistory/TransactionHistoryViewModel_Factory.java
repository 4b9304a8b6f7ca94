/*
 * Dagger factory that builds a new TransactionHistoryViewModel on each get call, with the
 * transaction service taken from its provider at that moment. The static create method wraps a
 * provider in a factory.
 */
package app.ui.transactionhistory;

import app.di.repository.TransactionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionHistoryViewModel_Factory implements Factory<TransactionHistoryViewModel> {
  public final Provider<TransactionApi> transactionHistoryServiceProvider;

  public TransactionHistoryViewModel_Factory(
      Provider<TransactionApi> transactionHistoryServiceProvider) {
    this.transactionHistoryServiceProvider = transactionHistoryServiceProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    // The provider is asked on every call, so this factory caches neither the ViewModel nor the
    // service.
    return new TransactionHistoryViewModel(transactionHistoryServiceProvider.get());
  }

  public static TransactionHistoryViewModel_Factory create(
      Provider<TransactionApi> transactionHistoryServiceProvider) {
    return new TransactionHistoryViewModel_Factory(transactionHistoryServiceProvider);
  }
}
