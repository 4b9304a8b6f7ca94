/*
 * An immutable, serializable record of a runner listed in RaceResult.scratchRunners, holding a
 * program number, a horse name and a RunnerSignature, all of them required non-null.
 */
package app.racing.result;

import app.racing.model.RunnerSignature;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ScratchRunner implements Serializable {

  /**
   * Kept as a String, so program numbers compare as text and "1" and "01" count as different
   * runners in equals.
   */
  public final String programNumber;
  public final String horseName;
  public final RunnerSignature signature;

  public ScratchRunner(String programNumber, String horseName, RunnerSignature signature) {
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

  /**
   * Equality needs all three fields to match, and the signature comparison relies on
   * RunnerSignature's own equals.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ScratchRunner)) {
      return false;
    } else {
      ScratchRunner that = (ScratchRunner) other;
      if (!Intrinsics.areEqual(this.programNumber, that.programNumber)) {
        return false;
      } else if (!Intrinsics.areEqual(this.horseName, that.horseName)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.signature, that.signature);
      }
    }
  }

  /**
   * Computes (programNumber*31 + horseName)*31 + signature; for hashes 1, 2 and 3 that gives
   * (1*31+2)*31+3 = 1026.
   */
  public int hashCode() {
    int programNumberHash = this.programNumber.hashCode();
    int horseNameHash = this.horseName.hashCode();
    return this.signature.hashCode() + (programNumberHash * 31 + horseNameHash) * 31;
  }

  /**
   * The signature is printed through its own toString.
   */
  public String toString() {
    return "ScratchRunner(programNumber=" + this.programNumber + ", horseName=" + this.horseName
        + ", signature=" + this.signature + ")";
  }
}
