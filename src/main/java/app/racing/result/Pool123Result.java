/*
 * An immutable, serializable entry that pairs an integer position with a payout and a total-points
 * amount, both non-null; RaceResult holds these in its pool123Results list.
 */
package app.racing.result;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;

public final class Pool123Result implements Serializable {

  public final int position;
  public final BigDecimal payout;
  public final BigDecimal totalPoints;

  /**
   * position is a primitive taken without any check, so zero or negative values are kept; only the
   * two BigDecimal arguments are null-checked.
   */
  public Pool123Result(int position, BigDecimal payout, BigDecimal totalPoints) {
    Intrinsics.checkNotNullParameter(payout, "payout");
    Intrinsics.checkNotNullParameter(totalPoints, "totalPoints");
    this.position = position;
    this.payout = payout;
    this.totalPoints = totalPoints;
  }

  public final BigDecimal getPayout() {
    return this.payout;
  }

  public final int getPosition() {
    return this.position;
  }

  public final BigDecimal getTotalPoints() {
    return this.totalPoints;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Pool123Result)) {
      return false;
    } else {
      Pool123Result that = (Pool123Result) other;
      if (this.position != that.position) {
        return false;
      } else if (!Intrinsics.areEqual(this.payout, that.payout)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.totalPoints, that.totalPoints);
      }
    }
  }

  /**
   * The position itself serves as its hash; with position 2, payout hash 5 and totalPoints hash 7,
   * the result is (2*31+5)*31+7 = 2084.
   */
  public int hashCode() {
    int positionHash = this.position;
    int payoutHash = this.payout.hashCode();
    return this.totalPoints.hashCode() + (positionHash * 31 + payoutHash) * 31;
  }

  public String toString() {
    return "Pool123Result(position=" + this.position + ", payout=" + this.payout + ", totalPoints="
        + this.totalPoints + ")";
  }
}
