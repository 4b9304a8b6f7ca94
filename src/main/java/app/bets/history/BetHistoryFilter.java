/*
 * Describes the criteria for a bet history query: a required BetStatus plus a track id, pool id,
 * start date and end date, any of which may be null. The no-argument constructor gives status ALL
 * with every other field null. Instances compare and hash by all five fields, and because the
 * class is Serializable it can be written with Java serialization.
 */
package app.bets.history;

import java.io.Serializable;
import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BetHistoryFilter implements Serializable {

    public final BetStatus betStatus;

    public final Integer trackId;

    public final Integer poolId;

    /**
     * Compared with Calendar.equals, which checks the time value and the calendar settings, such
     * as the time zone.
     */
    public final Calendar startDate;

    public final Calendar endDate;

    public BetHistoryFilter() {
        // Mask 31 (binary 11111) sets all five default bits, so the result is ALL with a null
        // track, pool, start date and end date.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Only betStatus is null-checked; the four optional values are stored as passed.
     */
    public BetHistoryFilter(BetStatus betStatus, Integer trackId, Integer poolId, Calendar startDate, Calendar endDate) {
        Intrinsics.checkNotNullParameter(betStatus, "betStatus");
        this.betStatus = betStatus;
        this.trackId = trackId;
        this.poolId = poolId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Each set bit replaces one argument with its default: 1 sets betStatus to ALL; 2, 4, 8 and 16
     * set trackId, poolId, startDate and endDate to null. For example, mask 6 keeps the passed
     * status and dates but clears the track and pool. The marker is never read.
     */
    public BetHistoryFilter(BetStatus betStatus, Integer trackId, Integer poolId, Calendar startDate, Calendar endDate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? BetStatus.ALL : betStatus, (mask & 2) != 0 ? null : trackId, (mask & 4) != 0 ? null : poolId, (mask & 8) != 0 ? null : startDate, (mask & 16) != 0 ? null : endDate);
    }

    public final BetStatus getBetStatus() {
        return this.betStatus;
    }

    public final Calendar getEndDate() {
        return this.endDate;
    }

    public final Integer getPoolId() {
        return this.poolId;
    }

    public final Calendar getStartDate() {
        return this.startDate;
    }

    public final Integer getTrackId() {
        return this.trackId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetHistoryFilter)) {
            return false;
        }
        BetHistoryFilter betHistoryFilter = (BetHistoryFilter) obj;
        // BetStatus is an enum, so comparing by identity is enough.
        if (this.betStatus != betHistoryFilter.betStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackId, betHistoryFilter.trackId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poolId, betHistoryFilter.poolId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, betHistoryFilter.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, betHistoryFilter.endDate)) {
            return false;
        }
        return true;
    }

    /**
     * Each null optional field contributes 0 instead of throwing, and the running value is
     * multiplied by 31 before each later field is added.
     */
    public int hashCode() {
        int hashCode = this.betStatus.hashCode() * 31;
        Integer trackId = this.trackId;
        int i = 0;
        int withTrackId = (hashCode + (trackId == null ? 0 : trackId.hashCode())) * 31;
        Integer poolId = this.poolId;
        int withPoolId = (withTrackId + (poolId == null ? 0 : poolId.hashCode())) * 31;
        Calendar startDate = this.startDate;
        int withStartDate = (withPoolId + (startDate == null ? 0 : startDate.hashCode())) * 31;
        Calendar endDate = this.endDate;
        if (endDate != null) {
            i = endDate.hashCode();
        }
        return withStartDate + i;
    }

    public String toString() {
        BetStatus betStatus = this.betStatus;
        Integer trackId = this.trackId;
        Integer poolId = this.poolId;
        Calendar startDate = this.startDate;
        Calendar endDate = this.endDate;
        return "BetHistoryFilter(betStatus=" + betStatus + ", trackId=" + trackId + ", poolId=" + poolId + ", startDate=" + startDate + ", endDate=" + endDate + ")";
    }
}
