/*
 * Describes one runner in a race, storing its program number, odds, scratch flags and horse. The
 * constructor derives three more fields: isAlsoEligible, numericProgramNumber and bettable.
 * Because those are set only in the constructor, copy and copy$default both build through it, so a
 * changed program number or scratch flag recomputes them. favoriteOdds is the one non-final field,
 * and it takes part in equals and hashCode, so changing it changes how the runner hashes.
 */
package app.racing.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Runner {
    /**
     * True only when the runner is not AE and is either unscratched or has its scratch overridden.
     */
    public final boolean bettable;
    public final Odds currentOdds;
    public boolean favoriteOdds;
    public final Horse horse;
    public final int id;
    public final boolean isAlsoEligible;
    public final Odds morningLineOdds;
    /**
     * Examples: "1A" yields 1, "12" yields 12 and "AE" yields -1.
     */
    public final int numericProgramNumber;
    public final int position;
    public final String programNumber;
    public final String riderName;
    /**
     * Lets a scratched runner still count as bettable.
     */
    public final boolean scratchOverride;
    public final boolean scratched;
    public final RunnerSignature signature;

    public final int getNumericProgramNumber() {
        return this.numericProgramNumber;
    }

    public final boolean getBettable() {
        return this.bettable;
    }

    public final boolean getFavoriteOdds() {
        return this.favoriteOdds;
    }

    public Runner(int id, String riderName, int position, String programNumber, Odds morningLineOdds, Odds currentOdds, boolean scratched, Horse horse, RunnerSignature signature, boolean scratchOverride, boolean favoriteOdds) {
        Intrinsics.checkNotNullParameter(programNumber, "programNumber");
        Intrinsics.checkNotNullParameter(morningLineOdds, "morningLineOdds");
        Intrinsics.checkNotNullParameter(currentOdds, "currentOdds");
        Intrinsics.checkNotNullParameter(horse, "horse");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.id = id;
        this.riderName = riderName;
        this.position = position;
        this.programNumber = programNumber;
        this.morningLineOdds = morningLineOdds;
        this.currentOdds = currentOdds;
        this.scratched = scratched;
        this.horse = horse;
        this.signature = signature;
        this.scratchOverride = scratchOverride;
        this.favoriteOdds = favoriteOdds;
        // Case-insensitive, so "ae" and "Ae" also count.
        boolean alsoEligible = StringsKt.equals("AE", programNumber, true);
        this.isAlsoEligible = alsoEligible;
        // "AE" runners get -1; otherwise the digits of the program number are parsed.
        this.numericProgramNumber = alsoEligible ? -1 : Integer.parseInt(NonDigitPatterns.getNonDigit().replace(this.programNumber, ""));
        // Worked cases: scratched with override gives true, scratched without override gives
        // false, and AE gives false whatever the flags.
        this.bettable = !this.isAlsoEligible && (this.scratchOverride || !this.scratched);
    }

    // Arguments whose bit is set in the mask fall back to false.
    public Runner(int id, String riderName, int position, String programNumber, Odds morningLineOdds, Odds currentOdds, boolean scratched, Horse horse, RunnerSignature signature, boolean scratchOverride, boolean favoriteOdds, int mask, DefaultConstructorMarker marker) {
        // Bit 512 stands for the tenth parameter, scratchOverride, and bit 1024 for the eleventh,
        // favoriteOdds; all other arguments pass through unchanged.
        this(id, riderName, position, programNumber, morningLineOdds, currentOdds, scratched, horse, signature, (mask & 512) != 0 ? false : scratchOverride, (mask & 1024) != 0 ? false : favoriteOdds);
    }

    public final int getId() {
        return this.id;
    }

    public final String getRiderName() {
        return this.riderName;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getProgramNumber() {
        return this.programNumber;
    }

    public final Odds getMorningLineOdds() {
        return this.morningLineOdds;
    }

    public final Odds getCurrentOdds() {
        return this.currentOdds;
    }

    public final boolean getScratched() {
        return this.scratched;
    }

    public final Horse getHorse() {
        return this.horse;
    }

    public final RunnerSignature getSignature() {
        return this.signature;
    }

    public final Runner copy(int id, String riderName, int position, String programNumber, Odds morningLineOdds, Odds currentOdds, boolean scratched, Horse horse, RunnerSignature signature, boolean scratchOverride, boolean favoriteOdds) {
        Intrinsics.checkNotNullParameter(programNumber, "programNumber");
        Intrinsics.checkNotNullParameter(morningLineOdds, "morningLineOdds");
        Intrinsics.checkNotNullParameter(currentOdds, "currentOdds");
        Intrinsics.checkNotNullParameter(horse, "horse");
        Intrinsics.checkNotNullParameter(signature, "signature");
        // Runs the full constructor, so derived fields, and any parse failure of programNumber,
        // apply to the new runner as well.
        return new Runner(id, riderName, position, programNumber, morningLineOdds, currentOdds, scratched, horse, signature, scratchOverride, favoriteOdds);
    }

    // Takes every argument whose bit is set in the mask from the given runner instead.
    public static Runner copy$default(Runner runner, int id, String riderName, int position, String programNumber, Odds morningLineOdds, Odds currentOdds, boolean scratched, Horse horse, RunnerSignature signature, boolean scratchOverride, boolean favoriteOdds, int mask, Object obj) {
        // Bits follow parameter order: 1 id, 2 riderName, 4 position, 8 programNumber, up to 1024
        // favoriteOdds; e.g. mask 2047 sets all eleven bits and returns a runner equal to the
        // original.
        return runner.copy((mask & 1) != 0 ? runner.id : id, (mask & 2) != 0 ? runner.riderName : riderName, (mask & 4) != 0 ? runner.position : position, (mask & 8) != 0 ? runner.programNumber : programNumber, (mask & 16) != 0 ? runner.morningLineOdds : morningLineOdds, (mask & 32) != 0 ? runner.currentOdds : currentOdds, (mask & 64) != 0 ? runner.scratched : scratched, (mask & 128) != 0 ? runner.horse : horse, (mask & 256) != 0 ? runner.signature : signature, (mask & 512) != 0 ? runner.scratchOverride : scratchOverride, (mask & 1024) != 0 ? runner.favoriteOdds : favoriteOdds);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Runner)) {
            return false;
        }
        Runner runner = (Runner) obj;
        // Compares the eleven constructor inputs and skips the derived fields, since those follow
        // from programNumber, scratched and scratchOverride.
        if (this.id != runner.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.riderName, runner.riderName)) {
            return false;
        }
        if (this.position != runner.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programNumber, runner.programNumber)) {
            return false;
        }
        // DecimalOdds match on equal text and number, while EmptyOdds matches only the shared
        // instance.
        if (!Intrinsics.areEqual(this.morningLineOdds, runner.morningLineOdds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentOdds, runner.currentOdds)) {
            return false;
        }
        if (this.scratched != runner.scratched) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horse, runner.horse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, runner.signature)) {
            return false;
        }
        if (this.scratchOverride != runner.scratchOverride) {
            return false;
        }
        return this.favoriteOdds == runner.favoriteOdds;
    }

    public int hashCode() {
        // Same field order as equals; riderName is the only nullable object here and adds 0 when
        // null.
        int i2 = this.id * 31;
        String riderName = this.riderName;
        int hashCode = (((((((((i2 + (riderName == null ? 0 : riderName.hashCode())) * 31) + this.position) * 31) + this.programNumber.hashCode()) * 31) + this.morningLineOdds.hashCode()) * 31) + this.currentOdds.hashCode()) * 31;
        int hashCode2 = (((hashCode + (this.scratched ? 1 : 0)) * 31) + this.horse.hashCode()) * 31;
        int i5 = (hashCode2 + this.signature.hashCode()) * 31;
        int i6 = (i5 + (this.scratchOverride ? 1 : 0)) * 31;
        return i6 + (this.favoriteOdds ? 1 : 0);
    }

    public String toString() {
        return "RaceRunner(id=" + this.id + ", riderName=" + this.riderName + ", position=" + this.position + ", programNumber=" + this.programNumber + ", morningLineOdds=" + this.morningLineOdds + ", currentOdds=" + this.currentOdds + ", scratched=" + this.scratched + ", horse=" + this.horse + ", signature=" + this.signature + ", scratchOverride=" + this.scratchOverride + ", favoriteOdds=" + this.favoriteOdds + ')';
    }
}
