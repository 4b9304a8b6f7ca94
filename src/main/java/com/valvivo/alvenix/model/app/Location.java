/*
 * Immutable pairing of a Position with the ZonedDateTime it was taken at, compared by both parts.
 * ZonedDateTime.equals also compares the offset and zone, so the same instant recorded in two
 * different zones gives two unequal Locations.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;
import org.threeten.bp.ZonedDateTime;

/**
 * A location fix: the position and the time it was taken.
 */
public final class Location {
    private final Position position;
    private final ZonedDateTime time;

    public Location(Position position, ZonedDateTime time) {
        this.position = position;
        this.time = time;
    }

    public Position getPosition() {
        return position;
    }

    public ZonedDateTime getTime() {
        return time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Location)) {
            return false;
        }
        Location that = (Location) other;
        // Position compares both coordinates exactly, so any difference in the last digit of the
        // latitude makes the two fixes unequal.
        return Objects.equals(position, that.position)
                && Objects.equals(time, that.time);
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, time);
    }

    @Override
    public String toString() {
        return "Location(position=" + position + ", time=" + time + ")";
    }
}
