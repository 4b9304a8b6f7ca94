/*
 * An immutable, serializable record that pairs a staked amount and a bet display name with the
 * winning runners text and the payout; RaceResult keeps a list of these, and equals, hashCode and
 * toString cover all four fields.
 */
package app.racing.result;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;

public final class ExoticResult implements Serializable {

  public final BigDecimal amount;
  public final String betDisplayName;
  public final String winningRunners;
  public final BigDecimal payout;

  /**
   * All four parameters are required; a null fails its check before any field is assigned.
   */
  public ExoticResult(BigDecimal amount, String betDisplayName, String winningRunners, BigDecimal payout) {
    Intrinsics.checkNotNullParameter(amount, "amount");
    Intrinsics.checkNotNullParameter(betDisplayName, "betDisplayName");
    Intrinsics.checkNotNullParameter(winningRunners, "winningRunners");
    Intrinsics.checkNotNullParameter(payout, "payout");
    this.amount = amount;
    this.betDisplayName = betDisplayName;
    this.winningRunners = winningRunners;
    this.payout = payout;
  }

  public final BigDecimal getAmount() {
    return this.amount;
  }

  public final String getBetDisplayName() {
    return this.betDisplayName;
  }

  public final BigDecimal getPayout() {
    return this.payout;
  }

  public final String getWinningRunners() {
    return this.winningRunners;
  }

  /**
   * BigDecimal.equals also compares scale, so amounts of 2.0 and 2.00 make two results unequal
   * even though they match numerically.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ExoticResult)) {
      return false;
    } else {
      ExoticResult that = (ExoticResult) other;
      if (!Intrinsics.areEqual(this.amount, that.amount)) {
        return false;
      } else if (!Intrinsics.areEqual(this.betDisplayName, that.betDisplayName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.winningRunners, that.winningRunners)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.payout, that.payout);
      }
    }
  }

  /**
   * Combines ((amount*31 + betDisplayName)*31 + winningRunners)*31 + payout; BigDecimal.hashCode
   * also depends on scale, which keeps it consistent with equals.
   */
  public int hashCode() {
    int amountHash = this.amount.hashCode();
    int betDisplayNameHash = this.betDisplayName.hashCode();
    int winningRunnersHash = this.winningRunners.hashCode();
    return this.payout.hashCode() + ((winningRunnersHash + (amountHash * 31 + betDisplayNameHash) * 31) * 31);
  }

  public String toString() {
    return "ExoticResult(amount=" + this.amount + ", betDisplayName=" + this.betDisplayName
        + ", winningRunners=" + this.winningRunners + ", payout=" + this.payout + ")";
  }
}
