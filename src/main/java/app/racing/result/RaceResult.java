/*
 * Bundles the outcome of one race: ids and counts, a replay flag, three optional post prices, four
 * required result lists (WPS runners, exotic bets, scratched runners and pool entries), and an
 * optional track name and date. Besides the main constructor, a mask-driven constructor and the
 * static copy$default let callers supply only some values. Each bit of an int mask stands for one
 * parameter in constructor order, from 1 for raceId up to 4096 for date. copy always builds a new
 * instance and leaves the receiver unchanged, while equals, hashCode and toString cover all
 * thirteen fields.
 */
package app.racing.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.threeten.bp.LocalDate;

public final class RaceResult implements Serializable {

  /**
   * raceId, totalRunners and raceNumber are plain ints with no range checks, so zero or negative
   * values are kept as given.
   */
  public final int raceId;
  public final int totalRunners;
  public final int raceNumber;
  public final boolean showReplay;
  /**
   * Any of the three post prices may be null; equals treats two nulls as equal, and hashCode
   * counts a null as 0.
   */
  public final BigDecimal winPostPrice;
  public final BigDecimal placePostPrice;
  public final BigDecimal showPostPrice;
  /**
   * The four lists are required to be non-null but may be empty, and they are stored as the exact
   * references passed in.
   */
  public final List<WpsRunnerResult> wpsResults;
  public final List<ExoticResult> exoticResults;
  public final List<ScratchRunner> scratchRunners;
  public final List<Pool123Result> pool123Results;
  /**
   * trackName and date may be null, and they are the only fields the mask constructor can force to
   * null.
   */
  public final String trackName;
  public final LocalDate date;

  /**
   * Only the four lists are null-checked; the primitives, prices, trackName and date are stored as
   * given.
   */
  public RaceResult(
    int raceId,
    int totalRunners,
    int raceNumber,
    boolean showReplay,
    BigDecimal winPostPrice,
    BigDecimal placePostPrice,
    BigDecimal showPostPrice,
    List<WpsRunnerResult> wpsResults,
    List<ExoticResult> exoticResults,
    List<ScratchRunner> scratchRunners,
    List<Pool123Result> pool123Results,
    String trackName,
    LocalDate date
  ) {
    Intrinsics.checkNotNullParameter(wpsResults, "wpsResults");
    Intrinsics.checkNotNullParameter(exoticResults, "exoticResults");
    Intrinsics.checkNotNullParameter(scratchRunners, "scratchRunners");
    Intrinsics.checkNotNullParameter(pool123Results, "pool123Results");
    this.raceId = raceId;
    this.totalRunners = totalRunners;
    this.raceNumber = raceNumber;
    this.showReplay = showReplay;
    this.winPostPrice = winPostPrice;
    this.placePostPrice = placePostPrice;
    this.showPostPrice = showPostPrice;
    this.wpsResults = wpsResults;
    this.exoticResults = exoticResults;
    this.scratchRunners = scratchRunners;
    this.pool123Results = pool123Results;
    this.trackName = trackName;
    this.date = date;
  }

  // Bits set in mask make trackName and date default to null.
  public RaceResult(
    int raceId,
    int totalRunners,
    int raceNumber,
    boolean showReplay,
    BigDecimal winPostPrice,
    BigDecimal placePostPrice,
    BigDecimal showPostPrice,
    List wpsResults,
    List exoticResults,
    List scratchRunners,
    List pool123Results,
    String trackName,
    LocalDate date,
    int mask,
    DefaultConstructorMarker marker
  ) {
    // Bit 2048 clears trackName and bit 4096 clears date, so mask 6144 builds a result with both
    // null while every other argument passes straight through; lower bits have no effect here, and
    // the list null checks still run in the main constructor.
    this(
      raceId,
      totalRunners,
      raceNumber,
      showReplay,
      winPostPrice,
      placePostPrice,
      showPostPrice,
      wpsResults,
      exoticResults,
      scratchRunners,
      pool123Results,
      (mask & 2048) != 0 ? null : trackName,
      (mask & 4096) != 0 ? null : date
    );
  }

  // Bits set in mask keep the value of the given raceResult for that parameter.
  public static RaceResult copy$default(
    RaceResult raceResult,
    int raceId,
    int totalRunners,
    int raceNumber,
    boolean showReplay,
    BigDecimal winPostPrice,
    BigDecimal placePostPrice,
    BigDecimal showPostPrice,
    List wpsResults,
    List exoticResults,
    List scratchRunners,
    List pool123Results,
    String trackName,
    LocalDate date,
    int mask,
    Object unused
  ) {
    // A set bit keeps the receiver's field and a clear bit takes the argument; for example, mask
    // 17 (1 + 16) keeps raceId and winPostPrice from raceResult and uses the other eleven
    // arguments. The result goes through copy, so the list null checks apply to whichever values
    // are chosen.
    return raceResult.copy(
      (mask & 1) != 0 ? raceResult.raceId : raceId,
      (mask & 2) != 0 ? raceResult.totalRunners : totalRunners,
      (mask & 4) != 0 ? raceResult.raceNumber : raceNumber,
      (mask & 8) != 0 ? raceResult.showReplay : showReplay,
      (mask & 16) != 0 ? raceResult.winPostPrice : winPostPrice,
      (mask & 32) != 0 ? raceResult.placePostPrice : placePostPrice,
      (mask & 64) != 0 ? raceResult.showPostPrice : showPostPrice,
      (mask & 128) != 0 ? raceResult.wpsResults : wpsResults,
      (mask & 256) != 0 ? raceResult.exoticResults : exoticResults,
      (mask & 512) != 0 ? raceResult.scratchRunners : scratchRunners,
      (mask & 1024) != 0 ? raceResult.pool123Results : pool123Results,
      (mask & 2048) != 0 ? raceResult.trackName : trackName,
      (mask & 4096) != 0 ? raceResult.date : date
    );
  }

  /**
   * Checks the lists before delegating to the main constructor, which checks them again; passing
   * the receiver's own lists makes the new instance share them, since they are not copied.
   */
  public final RaceResult copy(
    int raceId,
    int totalRunners,
    int raceNumber,
    boolean showReplay,
    BigDecimal winPostPrice,
    BigDecimal placePostPrice,
    BigDecimal showPostPrice,
    List<WpsRunnerResult> wpsResults,
    List<ExoticResult> exoticResults,
    List<ScratchRunner> scratchRunners,
    List<Pool123Result> pool123Results,
    String trackName,
    LocalDate date
  ) {
    Intrinsics.checkNotNullParameter(wpsResults, "wpsResults");
    Intrinsics.checkNotNullParameter(exoticResults, "exoticResults");
    Intrinsics.checkNotNullParameter(scratchRunners, "scratchRunners");
    Intrinsics.checkNotNullParameter(pool123Results, "pool123Results");
    return new RaceResult(
      raceId,
      totalRunners,
      raceNumber,
      showReplay,
      winPostPrice,
      placePostPrice,
      showPostPrice,
      wpsResults,
      exoticResults,
      scratchRunners,
      pool123Results,
      trackName,
      date
    );
  }

  public final LocalDate getDate() {
    return this.date;
  }

  public final List<ExoticResult> getExoticResults() {
    return this.exoticResults;
  }

  public final BigDecimal getPlacePostPrice() {
    return this.placePostPrice;
  }

  public final List<Pool123Result> getPool123Results() {
    return this.pool123Results;
  }

  public final int getRaceId() {
    return this.raceId;
  }

  public final int getRaceNumber() {
    return this.raceNumber;
  }

  public final List<ScratchRunner> getScratchRunners() {
    return this.scratchRunners;
  }

  public final BigDecimal getShowPostPrice() {
    return this.showPostPrice;
  }

  public final boolean getShowReplay() {
    return this.showReplay;
  }

  public final int getTotalRunners() {
    return this.totalRunners;
  }

  public final String getTrackName() {
    return this.trackName;
  }

  public final BigDecimal getWinPostPrice() {
    return this.winPostPrice;
  }

  public final List<WpsRunnerResult> getWpsResults() {
    return this.wpsResults;
  }

  /**
   * Primitives are compared first, then each reference field with a null-safe comparison; the
   * lists compare through List.equals, so the same elements in a different order make two results
   * unequal.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RaceResult)) {
      return false;
    } else {
      RaceResult that = (RaceResult) other;
      if (this.raceId != that.raceId) {
        return false;
      } else if (this.totalRunners != that.totalRunners) {
        return false;
      } else if (this.raceNumber != that.raceNumber) {
        return false;
      } else if (this.showReplay != that.showReplay) {
        return false;
      } else if (!Intrinsics.areEqual(this.winPostPrice, that.winPostPrice)) {
        return false;
      } else if (!Intrinsics.areEqual(this.placePostPrice, that.placePostPrice)) {
        return false;
      } else if (!Intrinsics.areEqual(this.showPostPrice, that.showPostPrice)) {
        return false;
      } else if (!Intrinsics.areEqual(this.wpsResults, that.wpsResults)) {
        return false;
      } else if (!Intrinsics.areEqual(this.exoticResults, that.exoticResults)) {
        return false;
      } else if (!Intrinsics.areEqual(this.scratchRunners, that.scratchRunners)) {
        return false;
      } else if (!Intrinsics.areEqual(this.pool123Results, that.pool123Results)) {
        return false;
      } else if (!Intrinsics.areEqual(this.trackName, that.trackName)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.date, that.date);
      }
    }
  }

  /**
   * Folds all thirteen fields with multiplier 31 in declaration order, counting showReplay as 1 or
   * 0 and any null price, trackName or date as 0; with raceId 1, totalRunners 2 and raceNumber 3,
   * the first step gives ((1*31+2)*31+3)*31 = 31806.
   */
  public int hashCode() {
    int result = ((this.raceId * 31 + this.totalRunners) * 31 + this.raceNumber) * 31;
    int replayHash = this.showReplay ? 1 : 0;
    result = (result + replayHash) * 31;
    BigDecimal winPostPrice = this.winPostPrice;
    result = (result + (winPostPrice == null ? 0 : winPostPrice.hashCode())) * 31;
    BigDecimal placePostPrice = this.placePostPrice;
    result = (result + (placePostPrice == null ? 0 : placePostPrice.hashCode())) * 31;
    BigDecimal showPostPrice = this.showPostPrice;
    // Each list hash depends on the hashCode of every element, so hashing a result with large
    // lists costs time in proportion to their size.
    result = (((((result + (showPostPrice == null ? 0 : showPostPrice.hashCode())) * 31
        + this.wpsResults.hashCode()) * 31 + this.exoticResults.hashCode()) * 31
        + this.scratchRunners.hashCode()) * 31 + this.pool123Results.hashCode()) * 31;
    String trackName = this.trackName;
    result = (result + (trackName == null ? 0 : trackName.hashCode())) * 31;
    LocalDate date = this.date;
    return result + (date == null ? 0 : date.hashCode());
  }

  public String toString() {
    int raceId = this.raceId;
    int totalRunners = this.totalRunners;
    int raceNumber = this.raceNumber;
    boolean showReplay = this.showReplay;
    BigDecimal winPostPrice = this.winPostPrice;
    BigDecimal placePostPrice = this.placePostPrice;
    BigDecimal showPostPrice = this.showPostPrice;
    List wpsResults = this.wpsResults;
    List exoticResults = this.exoticResults;
    List scratchRunners = this.scratchRunners;
    List pool123Results = this.pool123Results;
    String trackName = this.trackName;
    LocalDate date = this.date;
    // Null fields print as the text null, because StringBuilder.append renders a null reference
    // that way.
    StringBuilder builder = new StringBuilder("RaceResult(raceId=").append(raceId).append(", totalRunners=").append(totalRunners).append(", raceNumber=").append(raceNumber).append(", showReplay=").append(showReplay).append(", winPostPrice=").append(winPostPrice).append(", placePostPrice=").append(placePostPrice).append(", showPostPrice=").append(showPostPrice).append(", wpsResults=").append(wpsResults).append(", exoticResults=").append(exoticResults).append(", scratchRunners=").append(scratchRunners).append(", pool123Results=").append(pool123Results).append(", trackName=").append(trackName).append(", date=").append(date).append(")");
    return builder.toString();
  }
}
