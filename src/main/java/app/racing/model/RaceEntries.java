/*
 * Carries a list of RaceCard items with an optional index; without an equals override, instances
 * compare by identity.
 */
package app.racing.model;

import f.f.a.m.race.track.RaceCard;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RaceEntries {
    public final List<RaceCard> elements;
    public final Integer index;

    public final List<RaceCard> getElements() {
        return this.elements;
    }

    public final Integer getIndex() {
        return this.index;
    }

    /**
     * Only elements is null-checked; index may be null and is not checked against the list size.
     */
    public RaceEntries(List<RaceCard> elements, Integer index) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = elements;
        this.index = index;
    }
}
