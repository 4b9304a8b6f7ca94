package app.deposit.card.amount;

import app.di.repository.AccountApi;
import app.di.settings.SettingsStore;

import g.b.c;

import i.a.a;

public final class CardAmountViewModelFactory implements c<CardAmountViewModel> {

    public final a<SettingsStore> appSettingsRepositoryProvider;
    public final a<AccountApi> paymentsServiceProvider;

    public CardAmountViewModelFactory(a<SettingsStore> appSettingsRepositoryProvider, a<AccountApi> paymentsServiceProvider) {
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.paymentsServiceProvider = paymentsServiceProvider;
    }

    @Override
    public CardAmountViewModel get() {
        return new CardAmountViewModel(this.appSettingsRepositoryProvider.get(), this.paymentsServiceProvider.get());
    }

    public static CardAmountViewModelFactory create(a<SettingsStore> appSettingsRepositoryProvider, a<AccountApi> paymentsServiceProvider) {
        return new CardAmountViewModelFactory(appSettingsRepositoryProvider, paymentsServiceProvider);
    }
}
