/*
 * Looks up results by race id and date and tracks by date alone, each as a one-shot Single.
 */
package app.di.repository;

import f.f.a.m.race.track.Track;
import app.racing.result.RaceResult;

import java.util.List;

public interface ResultsApi {
  io.reactivex.Single<List<RaceResult>> getResultsForRace(long raceId, org.threeten.bp.LocalDate date);

  io.reactivex.Single<List<Track>> getTracksForDate(org.threeten.bp.LocalDate date);
}
