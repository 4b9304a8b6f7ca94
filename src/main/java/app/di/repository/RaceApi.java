/*
 * Per-race results and odds boards stream as Flowables. The video URL is a single String chosen by
 * the replay and mobile flags.
 */
package app.di.repository;

import app.odds.RaceOddsBoards;
import app.racing.result.RaceResult;

public interface RaceApi {
  io.reactivex.Flowable<RaceResult> raceResults(int raceId);

  io.reactivex.Single<String> raceVideoUrl(int raceId, boolean isReplay, boolean isMobile);

  io.reactivex.Flowable<RaceOddsBoards> raceOddsBoard(int raceId);
}
