package app.di.repository;

import app.config.Either;
import app.config.HotPool;
import app.config.PreLoginItemCard;
import app.racing.model.BetPoolTotal;
import app.racing.model.BetType;
import app.racing.model.RaceChanges;
import app.racing.model.RaceRunner;
import f.f.a.m.race.track.PelnoRia;

import java.util.List;

/**
 * Live listing streams emit Either values, so a failure arrives as a Left and the stream does not
 * terminate on error.
 */
public interface ListingApi {
  io.reactivex.Flowable<Either<Throwable, List<HotPool>>> observeBraleDex();

  io.reactivex.Flowable<Either<Throwable, List<PelnoRia>>> observeRaceCards();

  /**
   * A one-shot fetch, unlike the streamed listings.
   */
  io.reactivex.Single<List<PreLoginItemCard>> getPreLoginItems();

  io.reactivex.Flowable<Either<Throwable, List<RaceChanges>>> observeRaceChanges(int raceId);

  io.reactivex.Flowable<Either<Throwable, List<BetPoolTotal>>> observeBetPoolTotals(int raceId);

  io.reactivex.Flowable<Either<Throwable, List<BetType>>> observeBetTypes(int raceId);

  io.reactivex.Flowable<Either<Throwable, List<RaceRunner>>> observeRunners(int raceId);

  io.reactivex.Flowable<Either<Throwable, List<HotPool>>> observeAllBraleDex();
}
