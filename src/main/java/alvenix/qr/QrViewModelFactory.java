/*
 * Supplies QrViewModel instances for Dagger. Each get call asks the provider for an AccountApi and
 * builds a new view model with it, and create is a static shortcut for the constructor.
 */
package alvenix.qr;

import app.di.repository.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrViewModelFactory implements Factory<QrViewModel> {
    public final Provider<AccountApi> provider;

    public QrViewModelFactory(Provider<AccountApi> provider) {
        this.provider = provider;
    }

    @Override
    public QrViewModel get() {
        return new QrViewModel(this.provider.get());
    }

    public static QrViewModelFactory create(Provider<AccountApi> provider) {
        return new QrViewModelFactory(provider);
    }

}
