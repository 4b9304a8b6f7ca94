/*
 * Pairs the active and completed race cards and tells whether both are empty; the no-argument and
 * mask constructors put empty lists in place of missing ones.
 */
package f.f.a.m.race.track;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Race cards split into active and completed lists.
 */
public final class RaceCardGroups {
    /**
     * Both lists are stored as passed and are never null.
     */
    public final List<RaceCard> active;
    public final List<RaceCard> completed;

    public RaceCardGroups() {
        // Mask 3 sets both bits, so both lists start empty.
        this(null, null, 3, null);
    }

    public RaceCardGroups(List<RaceCard> active, List<RaceCard> completed) {
        // Every constructor ends here, so a null list throws unless the mask constructor has
        // already swapped it for an empty list.
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(completed, "completed");
        this.active = active;
        this.completed = completed;
    }

    // Uses an empty list for each list whose bit is set in mask.
    public RaceCardGroups(List active, List completed, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : active, (mask & 2) != 0 ? CollectionsKt.emptyList() : completed);
    }

    public final List<RaceCard> getActive() {
        return this.active;
    }

    public final List<RaceCard> getCompleted() {
        return this.completed;
    }

    /**
     * True only when both lists are empty.
     */
    public final boolean isEmpty() {
        return this.active.isEmpty() && this.completed.isEmpty();
    }
}
