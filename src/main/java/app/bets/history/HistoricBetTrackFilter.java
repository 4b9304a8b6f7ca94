/*
 * Pairs a track id with its name as a serializable value, and the name must not be null. toString
 * prints the two fields under the labels id and name.
 */
package app.bets.history;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class HistoricBetTrackFilter implements Serializable {
    public final int trackId;
    public final String trackName;

    /**
     * The parameters id and name are stored as trackId and trackName.
     */
    public HistoricBetTrackFilter(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.trackId = id;
        this.trackName = name;
    }

    public final int getTrackId() {
        return this.trackId;
    }

    public final String getTrackName() {
        return this.trackName;
    }

    @Override
    public String toString() {
        return "HistoricBetTrackFilter(id=" + this.trackId + ", name=" + this.trackName + ")";
    }

    @Override
    public int hashCode() {
        // Hash and equality both use the two fields, so the same id with a different name counts
        // as a different filter.
        int result = this.trackId;
        result = result * 31 + this.trackName.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HistoricBetTrackFilter) {
                HistoricBetTrackFilter filter = (HistoricBetTrackFilter)other;
                if (this.trackId == filter.trackId && Intrinsics.areEqual(this.trackName, filter.trackName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
