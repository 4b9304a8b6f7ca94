package app.di.repository;

import app.banking.accounts.Rewards;

/**
 * Points balance is a stream; redeeming completes without payload.
 */
public interface RewardsApi {
  io.reactivex.Completable redeemReward(int points);

  io.reactivex.Flowable<Integer> observeRewardPoints();

  io.reactivex.Single<Rewards> getRewards();
}
