/*
 * Converts a post time into a clamped minute count for display, using an injectable clock.
 */
package app.auth;

import app.di.repository.ClockProvider;
import app.di.repository.EventMapper;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Whole minutes from the current time (truncated to the minute) until the given post time,
 * clamped to 0..999.
 */
public final class MinutesAgoCalculator implements EventMapper {

    private static final int MAX_MINUTES_AGO = 999;

    public final ClockProvider currentDateTimeProvider;

    public MinutesAgoCalculator(ClockProvider currentDateTimeProvider) {
        this.currentDateTimeProvider = currentDateTimeProvider;
    }

    @Override
    public int calculateMtp(ZonedDateTime postTime) {
        ZonedDateTime currentDateTime = currentDateTimeProvider
            .getCurrentDateTime()
            .withZoneSameInstant(ZoneOffset.UTC);

        ZonedDateTime postTimeOffsetTime = postTime
            .withZoneSameInstant(ZoneOffset.UTC);

        // Only the current time is truncated. Example: now 12:00:45 and post 12:05:10 become
        // 12:00:00 to 12:05:10, which gives 5 whole minutes. A post time in the past gives a
        // negative count, which becomes 0.
        ZonedDateTime truncatedNow = currentDateTime.truncatedTo(ChronoUnit.MINUTES);
        long minutesAgo = ChronoUnit.MINUTES
            .between(truncatedNow, postTimeOffsetTime);

        // Example: a post 20 hours ahead gives 1200 minutes, which is clamped to 999.
        return RangesKt.coerceIn((int) minutesAgo, new IntRange(0, MAX_MINUTES_AGO));
    }
}
