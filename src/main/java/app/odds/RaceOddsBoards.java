/*
 * Immutable snapshot of the odds boards: the current race's runners and the next race's runners,
 * an optional WPS board, a will-pays list and a list of other odds. copy builds a new instance,
 * and copy$default first swaps in current values for the arguments its mask marks. Only wpsOdds
 * may be null, and equals and hashCode handle that case.
 */
package app.odds;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RaceOddsBoards {

    public final List<RaceOddsBoardRunner> getCurrentRaceRunners() {
        return this.currentRaceRunners;
    }

    public final List<RaceOddsBoardRunner> getNextRaceRunners() {
        return this.nextRaceRunners;
    }

    public final List<NonWpsNonWillPaysOdds> getNonWpsNonWillPays() {
        return this.nonWpsNonWillPays;
    }

    // Each mask bit keeps the matching current value instead of the argument
    public static RaceOddsBoards copy$default(RaceOddsBoards raceOddsBoards, List currentRaceRunners, List nextRaceRunners, WPSOddsBoards wpsOdds, List willPays, List nonWpsNonWillPays, int i, Object obj) {
        // Mask values are 1 current runners, 2 next runners, 4 WPS board, 8 will-pays and 16 other
        // odds; a mask of 29 (1+4+8+16) keeps everything and replaces only nextRaceRunners.
        if ((i & 1) != 0) {
            currentRaceRunners = raceOddsBoards.currentRaceRunners;
        }
        if ((i & 2) != 0) {
            nextRaceRunners = raceOddsBoards.nextRaceRunners;
        }
        if ((i & 4) != 0) {
            wpsOdds = raceOddsBoards.wpsOdds;
        }
        if ((i & 8) != 0) {
            willPays = raceOddsBoards.willPays;
        }
        if ((i & 16) != 0) {
            nonWpsNonWillPays = raceOddsBoards.nonWpsNonWillPays;
        }
        // Routing the call through copy applies the null checks to the merged values as well; a
        // null wpsOdds passes straight through.
        return raceOddsBoards.copy(currentRaceRunners, nextRaceRunners, wpsOdds, willPays, nonWpsNonWillPays);
    }

    /**
     * The four lists must be non-null, while wpsOdds may be null; the new object shares these list
     * objects rather than copying them.
     */
    public final RaceOddsBoards copy(List<RaceOddsBoardRunner> currentRaceRunners, List<RaceOddsBoardRunner> nextRaceRunners, WPSOddsBoards wpsOdds, List<WillPaysOdds> willPays, List<NonWpsNonWillPaysOdds> nonWpsNonWillPays) {
        Intrinsics.checkNotNullParameter(currentRaceRunners, "currentRaceRunners");
        Intrinsics.checkNotNullParameter(nextRaceRunners, "nextRaceRunners");
        Intrinsics.checkNotNullParameter(willPays, "willPays");
        Intrinsics.checkNotNullParameter(nonWpsNonWillPays, "nonWpsNonWillPays");
        return new RaceOddsBoards(currentRaceRunners, nextRaceRunners, wpsOdds, willPays, nonWpsNonWillPays);
    }

    /**
     * Intrinsics.areEqual counts two null wpsOdds as equal and a null against a non-null as
     * unequal; lists compare element by element.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RaceOddsBoards)) {
            return false;
        }
        RaceOddsBoards raceOddsBoards = (RaceOddsBoards) other;
        if (!Intrinsics.areEqual(this.currentRaceRunners, raceOddsBoards.currentRaceRunners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextRaceRunners, raceOddsBoards.nextRaceRunners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wpsOdds, raceOddsBoards.wpsOdds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.willPays, raceOddsBoards.willPays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonWpsNonWillPays, raceOddsBoards.nonWpsNonWillPays)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null wpsOdds adds 0: with hashes of 1, 2, null, 4 and 5, ((1*31+2)*31+0)=1023,
        // 1023*31+4=31717, and 31717*31+5=983232.
        int hashCode = ((this.currentRaceRunners.hashCode() * 31) + this.nextRaceRunners.hashCode()) * 31;
        WPSOddsBoards wpsOdds = this.wpsOdds;
        return ((((hashCode + (wpsOdds == null ? 0 : wpsOdds.hashCode())) * 31) + this.willPays.hashCode()) * 31) + this.nonWpsNonWillPays.hashCode();
    }

    public String toString() {
        return "RaceOddsBoards(currentRaceRunners=" + this.currentRaceRunners + ", nextRaceRunners=" + this.nextRaceRunners + ", wpsOdds=" + this.wpsOdds + ", willPays=" + this.willPays + ", nonWpsNonWillPays=" + this.nonWpsNonWillPays + ")";
    }

    /**
     * Both runner lists are required non-null but may be empty.
     */
    public final List<RaceOddsBoardRunner> currentRaceRunners;
    public final List<RaceOddsBoardRunner> nextRaceRunners;
    /**
     * The only nullable field, left unchecked in the constructor and counted as 0 in hashCode.
     */
    public final WPSOddsBoards wpsOdds;
    public final List<WillPaysOdds> willPays;
    public final List<NonWpsNonWillPaysOdds> nonWpsNonWillPays;

    /**
     * Stores the references as given; a null list makes it throw, and empty lists are allowed.
     */
    public RaceOddsBoards(List<RaceOddsBoardRunner> currentRaceRunners, List<RaceOddsBoardRunner> nextRaceRunners, WPSOddsBoards wpsOdds, List<WillPaysOdds> willPays, List<NonWpsNonWillPaysOdds> nonWpsNonWillPays) {
        Intrinsics.checkNotNullParameter(currentRaceRunners, "currentRaceRunners");
        Intrinsics.checkNotNullParameter(nextRaceRunners, "nextRaceRunners");
        Intrinsics.checkNotNullParameter(willPays, "willPays");
        Intrinsics.checkNotNullParameter(nonWpsNonWillPays, "nonWpsNonWillPays");
        this.currentRaceRunners = currentRaceRunners;
        this.nextRaceRunners = nextRaceRunners;
        this.wpsOdds = wpsOdds;
        this.willPays = willPays;
        this.nonWpsNonWillPays = nonWpsNonWillPays;
    }

    public final List<WillPaysOdds> getWillPays() {
        return this.willPays;
    }

    public final WPSOddsBoards getWpsOdds() {
        return this.wpsOdds;
    }
}
