/*
 * Holds a list of races and an optional Integer limit; the list must be non-null, the limit may be
 * null, and nothing checks the list size against the limit.
 */
package app.racing.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionGroup {
    public final List<Race> elements;
    public final Integer limit;

    public SelectionGroup(List<Race> elements, Integer limit) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = elements;
        this.limit = limit;
    }

    public final List<Race> getElements() {
        return this.elements;
    }

    public final Integer getLimit() {
        return this.limit;
    }
}
