package app.auth;

import app.di.repository.ClockProvider;
import app.di.repository.EventMapper;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import m.b.a.n;
import m.b.a.p;

import org.threeten.bp.temporal.ChronoUnit;

/**
 * Whole minutes from the current time (truncated to the minute) until the given post time,
 * clamped to 0..999.
 */
public final class MinutesAgoCalculator implements EventMapper {

    /**
     * Upper bound of the result. Any larger difference is reported as 999.
     */
    private static final int MAX_MINUTES_AGO = 999;

    public final ClockProvider currentDateTimeProvider;

    public MinutesAgoCalculator(ClockProvider currentDateTimeProvider) {
        this.currentDateTimeProvider = currentDateTimeProvider;
    }

    @Override
    public int getMinutesAgo(p postTime) {
        p currentDateTime = currentDateTimeProvider
            .getCurrentDateTime()
            .G(n.h);

        p postTimeOffsetTime = postTime
            .G(n.h);

        p truncatedNow = currentDateTime.c0(ChronoUnit.MINUTES);
        // Example: now 10:05:40 becomes 10:05. A post time of 10:12:30 gives 7. A post time in the
        // past gives a negative count, clamped to 0.
        long minutesAgo = ChronoUnit.MINUTES
            .between(truncatedNow, postTimeOffsetTime);

        return RangesKt.coerceIn((int) minutesAgo, new IntRange(0, MAX_MINUTES_AGO));
    }
}
