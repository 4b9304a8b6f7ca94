/*
 * Wraps one ScratchChange as a list item; the adapter reads its program number, signature and
 * horse name.
 */
package app.race.changes;

import java.util.Objects;

import app.racing.model.ScratchChange;

/** A scratched runner of a race: program number, horse and silk. */
public final class ScratchElement extends ChangeElement {
    public final ScratchChange scratch;

    public ScratchElement(ScratchChange scratch) {
        super(null);
        this.scratch = scratch;
    }

    public final ScratchChange getScratch() {
        return scratch;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the wrapped scratches are equal, two null scratches included.
        return other instanceof ScratchElement && Objects.equals(scratch, ((ScratchElement) other).scratch);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(scratch);
    }
}
