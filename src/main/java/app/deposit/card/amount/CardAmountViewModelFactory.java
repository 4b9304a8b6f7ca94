/*
 * Dagger factory that builds CardAmountViewModel from providers of SettingsStore and AccountApi,
 * holding both providers and resolving them only when get is called.
 */
package app.deposit.card.amount;

import app.di.repository.AccountApi;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardAmountViewModelFactory implements Factory<CardAmountViewModel> {

    public final Provider<SettingsStore> appSettingsRepositoryProvider;
    public final Provider<AccountApi> paymentsServiceProvider;

    public CardAmountViewModelFactory(Provider<SettingsStore> appSettingsRepositoryProvider, Provider<AccountApi> paymentsServiceProvider) {
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.paymentsServiceProvider = paymentsServiceProvider;
    }

    @Override
    public CardAmountViewModel get() {
        return new CardAmountViewModel(this.appSettingsRepositoryProvider.get(), this.paymentsServiceProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static CardAmountViewModelFactory create(Provider<SettingsStore> appSettingsRepositoryProvider, Provider<AccountApi> paymentsServiceProvider) {
        return new CardAmountViewModelFactory(appSettingsRepositoryProvider, paymentsServiceProvider);
    }
}
