package app.auth;

import app.di.repository.ClockProvider;

import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

/**
 * Implementation of [ClockProvider] that is responsible for:
 * - date and time providing in UTC mode
 */
public final class UtcClockProvider implements ClockProvider {
    /**
     * Returns the current time in UTC.
     */
    @Override
    public ZonedDateTime getCurrentDateTime() {
        ZonedDateTime now = ZonedDateTime.now(Clock.systemUTC());
        return now;
    }
}
