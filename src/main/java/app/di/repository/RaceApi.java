package app.di.repository;

import app.odds.RaceOddsBoards;
import app.racing.result.RaceResult;

/**
 * Live results and odds per race id; the stream URL is one-shot.
 */
public interface RaceApi {
  io.reactivex.Flowable<RaceResult> observeRaceResult(int raceId);

  io.reactivex.Single<String> getStreamUrl(int raceId, boolean live, boolean highQuality);

  io.reactivex.Flowable<RaceOddsBoards> observeRaceOdds(int raceId);
}
