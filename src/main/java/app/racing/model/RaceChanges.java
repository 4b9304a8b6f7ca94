/*
 * Groups all changes for one race, identified by raceId and raceNumber. It holds a map from each
 * ChangeType to its list of RaceChange entries, and a separate list of ScratchChange entries.
 * Equality and hashing cover all four fields and rely on the map's and lists' own equals and
 * hashCode.
 */
package app.racing.model;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RaceChanges {
    /**
     * A ChangeType with no entries may be absent from the map or map to an empty list; nothing
     * here normalizes the two forms, so they compare unequal.
     */
    public final Map<ChangeType, List<RaceChange>> changes;
    public final int raceId;
    public final int raceNumber;
    public final List<ScratchChange> scratches;

    public final int getRaceId() {
        return this.raceId;
    }

    public final int getRaceNumber() {
        return this.raceNumber;
    }

    public final Map<ChangeType, List<RaceChange>> getChanges() {
        return this.changes;
    }

    public RaceChanges(int raceId, int raceNumber, Map<ChangeType, ? extends List<RaceChange>> changes, List<ScratchChange> scratches) {
        Intrinsics.checkNotNullParameter(changes, "changes");
        Intrinsics.checkNotNullParameter(scratches, "scratches");
        this.raceId = raceId;
        this.raceNumber = raceNumber;
        // The cast only widens the static value type; the same map object is kept.
        this.changes = (Map<ChangeType, List<RaceChange>>) (Map) changes;
        this.scratches = scratches;
    }

    public final List<ScratchChange> getScratches() {
        return this.scratches;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaceChanges)) {
            return false;
        }
        RaceChanges raceChanges = (RaceChanges) obj;
        if (this.raceId != raceChanges.raceId) {
            return false;
        }
        if (this.raceNumber != raceChanges.raceNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changes, raceChanges.changes)) {
            return false;
        }
        return Intrinsics.areEqual(this.scratches, raceChanges.scratches);
    }

    public int hashCode() {
        // Folds with 31 in the same order equals checks: raceId, raceNumber, the map, then the
        // scratches.
        return ((((this.raceId * 31) + this.raceNumber) * 31 + this.changes.hashCode()) * 31) + this.scratches.hashCode();
    }

    public String toString() {
        return "RaceChanges(raceId=" + this.raceId + ", raceNumber=" + this.raceNumber + ", changes=" + this.changes + ", scratches=" + this.scratches + ')';
    }
}
