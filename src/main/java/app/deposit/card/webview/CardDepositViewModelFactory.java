/*
 * Dagger factory that creates CardDepositViewModel from a provider of UserSessionRepository.
 */
package app.deposit.card.webview;

import app.di.settings.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDepositViewModelFactory implements Factory<CardDepositViewModel> {

    public final Provider<UserSessionRepository> userSettingsRepositoryProvider;

    public CardDepositViewModelFactory(Provider<UserSessionRepository> userSettingsRepositoryProvider) {
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    }

    @Override
    public CardDepositViewModel get() {
        return new CardDepositViewModel(this.userSettingsRepositoryProvider.get());
    }

    public static CardDepositViewModelFactory create(Provider<UserSessionRepository> userSettingsRepositoryProvider) {
        return new CardDepositViewModelFactory(userSettingsRepositoryProvider);
    }
}
