package app.di.repository;

import app.banking.accounts.Rewards;

/**
 * Points balance is a stream; redeeming completes without payload.
 */
public interface RewardsApi {
  h.b.b redeemReward(int points);

  h.b.f_2<Integer> observeRewardPoints();

  h.b.u<Rewards> getRewards();
}
