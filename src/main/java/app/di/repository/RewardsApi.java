/*
 * Reward points stream as Flowables of Integer. redeemPoints takes a point count and only signals
 * completion.
 */
package app.di.repository;

import app.banking.accounts.Rewards;

public interface RewardsApi {
  io.reactivex.Completable redeemPoints(int points);

  io.reactivex.Flowable<Integer> getRewardPoints();

  io.reactivex.Flowable<Integer> getAvailablePoints();

  io.reactivex.Single<Rewards> getRewards();
}
