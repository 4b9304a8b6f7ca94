/*
 * Pairs a runner's program number with a change value, both of which must be non-null, and
 * compares instances by both strings.
 */
package app.racing.model;

import kotlin.jvm.internal.Intrinsics;

public final class RaceChange {
    public final String programNumber;
    public final String value;

    public final String getProgramNumber() {
        return this.programNumber;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Both strings are checked before assignment, so the getters never return null.
     */
    public RaceChange(String programNumber, String value) {
        Intrinsics.checkNotNullParameter(programNumber, "programNumber");
        Intrinsics.checkNotNullParameter(value, "value");
        this.programNumber = programNumber;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaceChange)) {
            return false;
        }
        RaceChange raceChange = (RaceChange) obj;
        if (!Intrinsics.areEqual(this.programNumber, raceChange.programNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, raceChange.value);
    }

    public int hashCode() {
        // Consistent with equals: the program number's hash times 31, plus the value's hash.
        return (this.programNumber.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "RaceChange(programNumber=" + this.programNumber + ", value=" + this.value + ')';
    }
}
