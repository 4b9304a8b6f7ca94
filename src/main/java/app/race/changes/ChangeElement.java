/*
 * Base of every item kind. The private constructor leaves only the marker constructor callable
 * from outside, and every subclass passes null to it.
 */
package app.race.changes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One item of the race-card changes list: a race header, the "changes" or "scratches" section header, a group of
 * changes of one kind, a scratched runner, or the mark of a race without changes.
 */
public abstract class ChangeElement {
    private ChangeElement() {
    }

    public ChangeElement(DefaultConstructorMarker marker) {
        this();
    }
}
