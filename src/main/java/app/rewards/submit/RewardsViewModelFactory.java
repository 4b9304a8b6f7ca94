/*
 * Dagger factory that builds a new RewardsViewModel on each get call, taking the RewardsApi from
 * the provider at that moment rather than when the factory is made.
 */
package app.rewards.submit;

import app.di.repository.RewardsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsViewModelFactory implements Factory<RewardsViewModel> {
    public final Provider<RewardsApi> rewardsServiceProvider;

    public RewardsViewModelFactory(Provider<RewardsApi> rewardsServiceProvider) {
        this.rewardsServiceProvider = rewardsServiceProvider;
    }

    public static RewardsViewModelFactory create(Provider<RewardsApi> rewardsServiceProvider) {
        return new RewardsViewModelFactory(rewardsServiceProvider);
    }

    @Override
    public RewardsViewModel get() {
        return new RewardsViewModel(rewardsServiceProvider.get());
    }
}
