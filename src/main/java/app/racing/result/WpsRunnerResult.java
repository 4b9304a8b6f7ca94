/*
 * An immutable, serializable per-runner entry of RaceResult.wpsResults: a finishing position, a
 * program number and a horse name, three optional payouts, optional pool points and a required
 * RunnerSignature. equals and hashCode use all eight fields in declaration order, handling the
 * nullable ones with a null-safe comparison and a zero hash.
 */
package app.racing.result;

import app.racing.model.RunnerSignature;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;

public final class WpsRunnerResult implements Serializable {

  public final int position;
  public final String programNumber;
  public final String horseName;
  /**
   * Any payout may be null; equals treats two null payouts as equal and a null against a value as
   * different.
   */
  public final BigDecimal winPayout;
  public final BigDecimal placePayout;
  public final BigDecimal showPayout;
  /**
   * A boxed Double so that null can mean absent; Double.equals compares bit patterns, so NaN
   * equals NaN while 0.0 and -0.0 differ.
   */
  public final Double pool123Points;
  public final RunnerSignature signature;

  /**
   * Only programNumber, horseName and signature are null-checked; position is taken without a
   * range check, and the payouts and points may be null.
   */
  public WpsRunnerResult(
    int position,
    String programNumber,
    String horseName,
    BigDecimal winPayout,
    BigDecimal placePayout,
    BigDecimal showPayout,
    Double pool123Points,
    RunnerSignature signature
  ) {
    Intrinsics.checkNotNullParameter(programNumber, "programNumber");
    Intrinsics.checkNotNullParameter(horseName, "horseName");
    Intrinsics.checkNotNullParameter(signature, "signature");
    this.position = position;
    this.programNumber = programNumber;
    this.horseName = horseName;
    this.winPayout = winPayout;
    this.placePayout = placePayout;
    this.showPayout = showPayout;
    this.pool123Points = pool123Points;
    this.signature = signature;
  }

  public final BigDecimal getPlacePayout() {
    return this.placePayout;
  }

  public final Double getPool123Points() {
    return this.pool123Points;
  }

  public final int getPosition() {
    return this.position;
  }

  public final String getProgramNumber() {
    return this.programNumber;
  }

  public final BigDecimal getShowPayout() {
    return this.showPayout;
  }

  public final RunnerSignature getSignature() {
    return this.signature;
  }

  public final BigDecimal getWinPayout() {
    return this.winPayout;
  }

  /**
   * Checks the primitive position first, then the reference fields; payouts of 5.0 and 5.00 count
   * as different because BigDecimal.equals includes scale.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof WpsRunnerResult)) {
      return false;
    } else {
      WpsRunnerResult that = (WpsRunnerResult) other;
      if (this.position != that.position) {
        return false;
      } else if (!Intrinsics.areEqual(this.programNumber, that.programNumber)) {
        return false;
      } else if (!Intrinsics.areEqual(this.horseName, that.horseName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.winPayout, that.winPayout)) {
        return false;
      } else if (!Intrinsics.areEqual(this.placePayout, that.placePayout)) {
        return false;
      } else if (!Intrinsics.areEqual(this.showPayout, that.showPayout)) {
        return false;
      } else if (!Intrinsics.areEqual(this.pool123Points, that.pool123Points)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.signature, that.signature);
      }
    }
  }

  /**
   * Each null payout or points value adds 0; for example, position 1 with programNumber and
   * horseName hashes of 0 gives ((1*31+0)*31+0)*31 = 29791 before the payouts are folded in.
   */
  public int hashCode() {
    int result = ((this.position * 31 + this.programNumber.hashCode()) * 31 + this.horseName.hashCode()) * 31;
    BigDecimal winPayout = this.winPayout;
    result = (result + (winPayout == null ? 0 : winPayout.hashCode())) * 31;
    BigDecimal placePayout = this.placePayout;
    result = (result + (placePayout == null ? 0 : placePayout.hashCode())) * 31;
    BigDecimal showPayout = this.showPayout;
    result = (result + (showPayout == null ? 0 : showPayout.hashCode())) * 31;
    Double pool123Points = this.pool123Points;
    return (result + (pool123Points != null ? pool123Points.hashCode() : 0)) * 31 + this.signature.hashCode();
  }

  public String toString() {
    int position = this.position;
    String programNumber = this.programNumber;
    String horseName = this.horseName;
    BigDecimal winPayout = this.winPayout;
    BigDecimal placePayout = this.placePayout;
    BigDecimal showPayout = this.showPayout;
    Double pool123Points = this.pool123Points;
    RunnerSignature signature = this.signature;
    // The printed text starts with WPSRunnerResult( and lists every field in order, with null
    // values shown as null.
    StringBuilder builder = new StringBuilder("WPSRunnerResult(position=").append(position).append(", programNumber=").append(programNumber).append(", horseName=").append(horseName).append(", winPayout=").append(winPayout).append(", placePayout=").append(placePayout).append(", showPayout=").append(showPayout).append(", pool123Points=").append(pool123Points).append(", signature=").append(signature).append(")");
    return builder.toString();
  }
}
