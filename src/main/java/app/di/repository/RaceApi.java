package app.di.repository;

import app.odds.RaceOddsBoards;
import app.racing.result.RaceResult;

/**
 * Live results and odds per race id; the stream URL is one-shot.
 */
public interface RaceApi {
  h.b.f_2<RaceResult> observeRaceResult(int raceId);

  h.b.u<String> getStreamUrl(int raceId, boolean live, boolean highQuality);

  h.b.f_2<RaceOddsBoards> observeRaceOdds(int raceId);
}
