/*
 * Immutable latitude and longitude pair compared by exact double value, with no tolerance and no
 * range check; the constructor accepts any doubles, so 95.0 is stored as a latitude as readily as
 * 45.0.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;

/**
 * A geographic position in degrees.
 */
public final class Position {
    private final double latitude;
    private final double longitude;

    public Position(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Position)) {
            return false;
        }
        Position that = (Position) other;
        // Exact comparison: 40.7128 and 40.71280001 count as different positions.
        return latitude == that.latitude
                && longitude == that.longitude;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        return "Position(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
