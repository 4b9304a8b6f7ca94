/*
 * Copies a track response's id and name into a Track, in that order.
 */
package app.net.interceptors.dto;

import f.f.a.m.race.track.Track;

public final class TrackMapperKt {
    public static final Track toTrackResult(TrackResponse trackResponse) {
        return new Track(trackResponse.getId(), trackResponse.getName());
    }
}
