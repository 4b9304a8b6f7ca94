package app.auth;

import app.di.repository.ClockProvider;

import m.b.a.a;
import m.b.a.p;

/**
 * Implementation of [ClockProvider] that is responsible for:
 * - date and time providing in UTC mode
 */
public final class UtcClockProvider implements ClockProvider {
    /**
     * Returns the current time in UTC.
     */
    @Override
    public p getCurrentTime() {
        p now = p.N(a.d());
        return now;
    }
}
