package app.di.repository;

import f.f.a.m.race.track.Track;
import app.racing.result.RaceResult;

import java.util.List;

/**
 * Results and tracks for a given calendar day.
 */
public interface ResultsApi {
  h.b.u<List<RaceResult>> getResultsForRace(long raceId, m.b.a.f_2 date);

  h.b.u<List<Track>> getTracksForDate(m.b.a.f_2 date);
}
