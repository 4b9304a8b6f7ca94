/*
 * Streams race listing data. Every method except getBasicRaceCards returns a Flowable of Either,
 * so a failure can travel as a Throwable item inside the stream. getBasicRaceCards is a plain
 * one-shot Single.
 */
package app.di.repository;

import app.config.Either;
import app.config.HotPool;
import app.config.PreLoginItemCard;
import app.racing.model.BetPoolTotal;
import app.racing.model.BetType;
import app.racing.model.RaceChanges;
import app.racing.model.Runner;
import f.f.a.m.race.track.RaceCard;

import java.util.List;

public interface ListingApi {
  io.reactivex.Flowable<Either<Throwable, List<HotPool>>> topPools();

  io.reactivex.Flowable<Either<Throwable, List<RaceCard>>> getRaceCards();

  io.reactivex.Single<List<PreLoginItemCard>> getBasicRaceCards();

  /**
   * The per-race streams are keyed by the int race id.
   */
  io.reactivex.Flowable<Either<Throwable, List<RaceChanges>>> getRaceCardChanges(int raceId);

  io.reactivex.Flowable<Either<Throwable, List<BetPoolTotal>>> getRaceBetPoolTotal(int raceId);

  io.reactivex.Flowable<Either<Throwable, List<BetType>>> getRaceBetTypes(int raceId);

  io.reactivex.Flowable<Either<Throwable, List<Runner>>> getRunners(int raceId);

  io.reactivex.Flowable<Either<Throwable, List<HotPool>>> carryovers();
}
