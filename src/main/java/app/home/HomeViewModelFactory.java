package app.home;

import app.di.repository.AuthRepository;
import app.di.repository.BannerRepository;
import app.di.repository.BetRepository;
import app.di.repository.RetryPolicy;
import app.di.settings.HomeSettings;

import g.b.c;

import i.a.a;

/**
 * Builds a HomeViewModel from five providers. Each get() call asks every provider again and
 * returns a new model.
 */
public final class HomeViewModelFactory implements c<HomeViewModel> {
    public final a<AuthRepository> authRepositoryProvider;
    public final a<BetRepository> betRepositoryProvider;
    public final a<BannerRepository> bannerRepositoryProvider;
    public final a<RetryPolicy> retryPolicyProvider;
    public final a<HomeSettings> homeSettingsProvider;

    public HomeViewModelFactory(a<AuthRepository> authRepositoryProvider, a<BetRepository> betRepositoryProvider,
                                a<BannerRepository> bannerRepositoryProvider,
                                a<RetryPolicy> retryPolicyProvider, a<HomeSettings> homeSettingsProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.betRepositoryProvider = betRepositoryProvider;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
        this.retryPolicyProvider = retryPolicyProvider;
        this.homeSettingsProvider = homeSettingsProvider;
    }

    /**
     * Static factory that takes the same providers in the same order as the constructor.
     */
    public static HomeViewModelFactory create(a<AuthRepository> authRepositoryProvider,
                                              a<BetRepository> betRepositoryProvider,
                                              a<BannerRepository> bannerRepositoryProvider,
                                              a<RetryPolicy> retryPolicyProvider,
                                              a<HomeSettings> homeSettingsProvider) {
        return new HomeViewModelFactory(authRepositoryProvider, betRepositoryProvider, bannerRepositoryProvider,
                retryPolicyProvider, homeSettingsProvider);
    }

    /**
     * Arguments are passed in the constructor's order: auth, bet, banner, retry policy, settings.
     * Reordering them must match HomeViewModel's parameter list.
     */
    @Override
    public HomeViewModel get() {
        return new HomeViewModel(this.authRepositoryProvider.get(), this.betRepositoryProvider.get(),
                this.bannerRepositoryProvider.get(), this.retryPolicyProvider.get(), this.homeSettingsProvider.get());
    }
}
