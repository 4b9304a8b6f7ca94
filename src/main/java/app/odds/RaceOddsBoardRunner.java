package app.odds;

import app.racing.model.RunnerSignature;

import j.i0.d.l_2;

/**
 * One runner row on the odds board. Program number, name and signature must all be non-null.
 */
public final class RaceOddsBoardRunner {

    public final String programNumber;
    public final String horseName;
    public final boolean scratched;
    public final RunnerSignature signature;

    public RaceOddsBoardRunner(String programNumber, String horseName, boolean scratched, RunnerSignature signature) {
        l_2.e(programNumber, "programNumber");
        l_2.e(horseName, "horseName");
        l_2.e(signature, "signature");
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
     * Every field takes part in equality, so a runner that becomes scratched no longer equals its
     * earlier value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RaceOddsBoardRunner)) {
            return false;
        }
        RaceOddsBoardRunner raceOddsBoardRunner = (RaceOddsBoardRunner) other;
        if (!l_2.a(this.programNumber, raceOddsBoardRunner.programNumber)) {
            return false;
        }
        if (!l_2.a(this.horseName, raceOddsBoardRunner.horseName)) {
            return false;
        }
        if (this.scratched != raceOddsBoardRunner.scratched) {
            return false;
        }
        if (!l_2.a(this.signature, raceOddsBoardRunner.signature)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The scratched flag adds 1 or 0 before the signature hash is folded in.
        int hashCode = (((this.programNumber.hashCode() * 31) + this.horseName.hashCode()) * 31) + (this.scratched ? 1 : 0);
        return (hashCode * 31) + this.signature.hashCode();
    }

    public String toString() {
        return "RaceOddsBoardRunner(programNumber=" + this.programNumber + ", horseName=" + this.horseName + ", scratched=" + this.scratched + ", signature=" + this.signature + ")";
    }
}
