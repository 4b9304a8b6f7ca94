/*
 * Builds HomeViewModel instances for dependency injection by taking one value from each of five
 * providers: authentication, bets, banners, retry policy and home settings. The constructor and
 * the static create method only store the providers; nothing is fetched until get is called.
 */
package app.home;

import app.di.repository.AuthRepository;
import app.di.repository.BannerRepository;
import app.di.repository.BetRepository;
import app.di.repository.RetryPolicy;
import app.di.settings.HomeSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so injection code obtains HomeViewModel through get.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<BetRepository> betRepositoryProvider;
    public final Provider<BannerRepository> bannerRepositoryProvider;
    public final Provider<RetryPolicy> retryPolicyProvider;
    public final Provider<HomeSettings> homeSettingsProvider;

    public HomeViewModelFactory(Provider<AuthRepository> authRepositoryProvider, Provider<BetRepository> betRepositoryProvider,
                                Provider<BannerRepository> bannerRepositoryProvider,
                                Provider<RetryPolicy> retryPolicyProvider, Provider<HomeSettings> homeSettingsProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.betRepositoryProvider = betRepositoryProvider;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
        this.retryPolicyProvider = retryPolicyProvider;
        this.homeSettingsProvider = homeSettingsProvider;
    }

    /**
     * Equivalent to the constructor; offered as a static entry point for injection code.
     */
    public static HomeViewModelFactory create(Provider<AuthRepository> authRepositoryProvider,
                                              Provider<BetRepository> betRepositoryProvider,
                                              Provider<BannerRepository> bannerRepositoryProvider,
                                              Provider<RetryPolicy> retryPolicyProvider,
                                              Provider<HomeSettings> homeSettingsProvider) {
        return new HomeViewModelFactory(authRepositoryProvider, betRepositoryProvider, bannerRepositoryProvider,
                retryPolicyProvider, homeSettingsProvider);
    }

    /**
     * Every call builds a new HomeViewModel and asks each provider for a value again, so whether
     * dependencies are shared depends on how each provider is scoped.
     */
    @Override
    public HomeViewModel get() {
        return new HomeViewModel(this.authRepositoryProvider.get(), this.betRepositoryProvider.get(),
                this.bannerRepositoryProvider.get(), this.retryPolicyProvider.get(), this.homeSettingsProvider.get());
    }
}
