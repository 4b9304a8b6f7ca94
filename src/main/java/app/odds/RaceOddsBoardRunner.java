/*
 * Immutable runner entry made of a program number, horse name, scratched flag and RunnerSignature.
 * The strings and the signature must be non-null, and equals and hashCode cover all four fields,
 * so entries can be compared and hashed by value.
 */
package app.odds;

import app.racing.model.RunnerSignature;

import kotlin.jvm.internal.Intrinsics;

public final class RaceOddsBoardRunner {

    /**
     * Kept as text and never parsed as a number.
     */
    public final String programNumber;
    public final String horseName;
    public final boolean scratched;
    public final RunnerSignature signature;

    /**
     * A null string or signature makes the constructor throw before any field is set.
     */
    public RaceOddsBoardRunner(String programNumber, String horseName, boolean scratched, RunnerSignature signature) {
        Intrinsics.checkNotNullParameter(programNumber, "programNumber");
        Intrinsics.checkNotNullParameter(horseName, "horseName");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.programNumber = programNumber;
        this.horseName = horseName;
        this.scratched = scratched;
        this.signature = signature;
    }

    public final String getHorseName() {
        return this.horseName;
    }

    public final String getProgramNumber() {
        return this.programNumber;
    }

    public final boolean isScratched() {
        return this.scratched;
    }

    public final RunnerSignature getSignature() {
        return this.signature;
    }

    /**
     * Equality needs all four fields to match, so the same horse compares unequal when one copy is
     * scratched and the other is not; the signature uses its own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RaceOddsBoardRunner)) {
            return false;
        }
        RaceOddsBoardRunner raceOddsBoardRunner = (RaceOddsBoardRunner) other;
        if (!Intrinsics.areEqual(this.programNumber, raceOddsBoardRunner.programNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horseName, raceOddsBoardRunner.horseName)) {
            return false;
        }
        if (this.scratched != raceOddsBoardRunner.scratched) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, raceOddsBoardRunner.signature)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The scratched flag adds 1 before the final multiply: hashes of 2 and 3 with scratched
        // true give (2*31+3)*31+1 = 2016, and then 2016*31 = 62496 plus the signature hash.
        int hashCode = (((this.programNumber.hashCode() * 31) + this.horseName.hashCode()) * 31) + (this.scratched ? 1 : 0);
        return (hashCode * 31) + this.signature.hashCode();
    }

    public String toString() {
        return "RaceOddsBoardRunner(programNumber=" + this.programNumber + ", horseName=" + this.horseName + ", scratched=" + this.scratched + ", signature=" + this.signature + ")";
    }
}
