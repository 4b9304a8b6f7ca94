/*
 * An immutable set of race-card filter choices, built directly, through the Kotlin
 * default-argument constructor, or from Companion.getDefault, and compared by all four fields.
 */
package com.valvivo.alvenix.model.wager.racecards;

import f.f.a.m.race.track.SortOrder;
import f.f.a.m.race.track.TrackType;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The race cards filter: sort order, an optional event (track) type, and whether to show only
 * cards with video and only favourite tracks.
 */
public final class PelnoRiaFilter {
    /**
     * The only Companion instance, since its constructor is private.
     */
    public static final Companion Companion = new Companion();

    private final SortOrder sortType;
    private final TrackType eventType;
    private final boolean withVideo;
    private final boolean favouritesOnly;

    public PelnoRiaFilter(SortOrder sortType, TrackType eventType, boolean withVideo, boolean favouritesOnly) {
        this.sortType = sortType;
        this.eventType = eventType;
        this.withVideo = withVideo;
        this.favouritesOnly = favouritesOnly;
    }

    /**
     * Kotlin default-arguments form: each set bit of mask leaves the matching argument at its
     * default (eventType null, withVideo and favouritesOnly false).
     */
    public PelnoRiaFilter(SortOrder sortType, TrackType eventType, boolean withVideo, boolean favouritesOnly, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so sortType always passes through unchanged. Example: mask 6 (2 |
        // 4) gives a null eventType and a false withVideo but keeps the favouritesOnly that was
        // passed.
        this(sortType, (mask & 2) != 0 ? null : eventType, (mask & 4) != 0 ? false : withVideo, (mask & 8) != 0 ? false : favouritesOnly);
    }

    public SortOrder getSortType() {
        return sortType;
    }

    public TrackType getEventType() {
        return eventType;
    }

    public boolean getWithVideo() {
        return withVideo;
    }

    public boolean getFavouritesOnly() {
        return favouritesOnly;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelnoRiaFilter)) {
            return false;
        }
        PelnoRiaFilter that = (PelnoRiaFilter) other;
        // The enum fields are compared by identity, which is exact for enum constants; a null
        // eventType equals only another null.
        return sortType == that.sortType
                && eventType == that.eventType
                && withVideo == that.withVideo
                && favouritesOnly == that.favouritesOnly;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal filters hash alike.
        return Objects.hash(sortType, eventType, withVideo, favouritesOnly);
    }

    @Override
    public String toString() {
        return "PelnoRiaFilter(sortType=" + sortType + ", eventType=" + eventType + ", withVideo=" + withVideo + ", favouritesOnly=" + favouritesOnly + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Sorted by minutes to post, nothing filtered out.
         */
        public final PelnoRiaFilter getDefault() {
            return new PelnoRiaFilter(SortOrder.MTP, null, false, false);
        }
    }
}
