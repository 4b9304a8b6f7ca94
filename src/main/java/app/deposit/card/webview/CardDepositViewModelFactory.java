package app.deposit.card.webview;

import app.di.settings.UserSessionRepository;

import g.b.c;

import i.a.a;

public final class CardDepositViewModelFactory implements c<CardDepositViewModel> {

    public final a<UserSessionRepository> userSettingsRepositoryProvider;

    public CardDepositViewModelFactory(a<UserSessionRepository> userSettingsRepositoryProvider) {
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    }

    @Override
    public CardDepositViewModel get() {
        return new CardDepositViewModel(this.userSettingsRepositoryProvider.get());
    }

    public static CardDepositViewModelFactory create(a<UserSessionRepository> userSettingsRepositoryProvider) {
        return new CardDepositViewModelFactory(userSettingsRepositoryProvider);
    }
}
