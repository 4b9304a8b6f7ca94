/*
 * Builds BankAccountViewModel instances for Dagger from three providers, one for each constructor
 * dependency. get pulls a value from each provider on every call and returns a new view model, so
 * separate calls do not share an instance. create is a static shortcut for the constructor.
 */
package bankaccount.viewmodel;

import app.di.repository.BettingApi;
import app.di.repository.WagerApi;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountViewModelFactory implements Factory<BankAccountViewModel> {
  public final Provider<BettingApi> achPaymentServiceProvider;

  public final Provider<WagerApi> adkPaymentServiceProvider;

  public final Provider<SettingsStore> settingsRepositoryProvider;

  public BankAccountViewModelFactory(Provider<BettingApi> achPaymentServiceProvider,
      Provider<WagerApi> adkPaymentServiceProvider,
      Provider<SettingsStore> settingsRepositoryProvider) {
    this.achPaymentServiceProvider = achPaymentServiceProvider;
    this.adkPaymentServiceProvider = adkPaymentServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public BankAccountViewModel get() {
    // The providers are passed in constructor order: BettingApi, then WagerApi, then
    // SettingsStore.
    return new BankAccountViewModel(achPaymentServiceProvider.get(), adkPaymentServiceProvider.get(), settingsRepositoryProvider.get());
  }

  public static BankAccountViewModelFactory create(Provider<BettingApi> achPaymentServiceProvider,
      Provider<WagerApi> adkPaymentServiceProvider,
      Provider<SettingsStore> settingsRepositoryProvider) {
    return new BankAccountViewModelFactory(achPaymentServiceProvider, adkPaymentServiceProvider, settingsRepositoryProvider);
  }
}
