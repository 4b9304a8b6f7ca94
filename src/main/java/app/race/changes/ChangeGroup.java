/*
 * Pairs one ChangeType with that type's changes for a race. prepareAdapterModel makes one per
 * entry of a race's changes map and keeps the list it is given, not a copy.
 */
package app.race.changes;

import java.util.List;
import java.util.Objects;

import app.racing.model.ChangeType;
import app.racing.model.RaceChange;

/** The changes of one kind (rider, weight, blinkers ...) of a race: program number and new value each. */
public final class ChangeGroup extends ChangeElement {
    public final ChangeType key;
    public final List<RaceChange> changes;

    public ChangeGroup(ChangeType key, List<RaceChange> changes) {
        super(null);
        this.key = key;
        this.changes = changes;
    }

    public final ChangeType getKey() {
        return key;
    }

    public final List<RaceChange> getChanges() {
        return changes;
    }

    @Override
    public boolean equals(Object other) {
        // Keys compare by identity, which is enough for an enum, and lists compare element by
        // element.
        return other instanceof ChangeGroup && key == ((ChangeGroup) other).key
                && Objects.equals(changes, ((ChangeGroup) other).changes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, changes);
    }
}
