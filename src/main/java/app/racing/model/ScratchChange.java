/*
 * Immutable record of one scratch change: the program number and horse name as strings, plus the
 * runner's signature. All three are required, and equality needs all three to match, including the
 * signature's pattern, text colour and colour order.
 */
package app.racing.model;

import kotlin.jvm.internal.Intrinsics;

public final class ScratchChange {
    public final String horseName;
    /**
     * The program number is a String and is compared as text, so 01 and 1 are different values.
     */
    public final String programNumber;
    public final RunnerSignature signature;

    public ScratchChange(String programNumber, String horseName, RunnerSignature signature) {
        Intrinsics.checkNotNullParameter(programNumber, "programNumber");
        Intrinsics.checkNotNullParameter(horseName, "horseName");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.programNumber = programNumber;
        this.horseName = horseName;
        this.signature = signature;
    }

    public final String getHorseName() {
        return this.horseName;
    }

    public final String getProgramNumber() {
        return this.programNumber;
    }

    public final RunnerSignature getSignature() {
        return this.signature;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScratchChange)) {
            return false;
        }
        ScratchChange scratchChange = (ScratchChange) obj;
        if (!Intrinsics.areEqual(this.programNumber, scratchChange.programNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horseName, scratchChange.horseName)) {
            return false;
        }
        return Intrinsics.areEqual(this.signature, scratchChange.signature);
    }

    public int hashCode() {
        // Folds the program number, horse name and signature with the 31 multiplier; the
        // signature's hash includes an enum, so the result is stable only within one JVM run.
        return (((this.programNumber.hashCode() * 31) + this.horseName.hashCode()) * 31) + this.signature.hashCode();
    }

    public String toString() {
        return "ScratchChange(programNumber=" + this.programNumber + ", horseName=" + this.horseName + ", signature=" + this.signature + ")";
    }
}
