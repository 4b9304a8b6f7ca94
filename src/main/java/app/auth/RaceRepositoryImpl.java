/*
 * Race data repository that fetches results for a race on a date and the tracks for a date from
 * FalconService, maps each response item to a domain object, and runs requests on the io scheduler
 * while delivering on the main one.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.di.repository.ResultsApi;
import app.net.interceptors.dto.TrackMapperKt;
import app.net.interceptors.dto.TrackResponse;
import app.queue.payload.ResultMapperKt;
import f.f.a.m.race.track.Track;
import app.racing.result.RaceResult;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public final class RaceRepositoryImpl implements ResultsApi {

    public final FalconService falconService;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    public RaceRepositoryImpl(FalconService falconService, Scheduler ioScheduler, Scheduler mainScheduler) {
        this.falconService = falconService;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public Single<List<RaceResult>> getResultsForRace(long raceId, LocalDate date) {
        return falconService.getResultsForRace(raceId, date)
            .map(response -> {
                // The list is presized to the response count; an empty results list yields an
                // empty list.
                List<RaceResult> results = new ArrayList<>(response.getResults().size());
                // The payload RaceResult is named in full because the imported RaceResult is the
                // domain type produced by the mapper.
                for (app.queue.payload.RaceResult result : response.getResults()) {
                    results.add(ResultMapperKt.toRaceResult(result));
                }
                return results;
            })
            .doOnError(error -> Timber.e(error, "Could not get results for date (" + date + ") for raceId (" + raceId + ")"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Single<List<Track>> getTracksForDate(LocalDate date) {
        return falconService.getTracksForDate(date)
            .map(response -> {
                List<Track> tracks = new ArrayList<>(response.size());
                for (TrackResponse track : response) {
                    // Each TrackResponse maps to exactly one Track, keeping the response order.
                    tracks.add(TrackMapperKt.toTrackResult(track));
                }
                return tracks;
            })
            .doOnError(error -> Timber.e(error, "Could not get tracks for date (" + date + ")"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }
}
