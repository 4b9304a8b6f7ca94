/*
 * Holds the data one odds page needs, as three page kinds that each report a fixed pool type
 * through getType, so a consumer can tell them apart. Every kind rejects null arguments in its
 * constructor and keeps them in final fields. equals, hashCode and toString are built from all of
 * those fields, so the kinds behave as value types. A WPS page holds the current runners and the
 * WPS boards. An other-odds page also holds the next race's runners and one odds entry. A
 * will-pays page holds the runners and a will-pays list.
 */
package app.ui.betmenu;

import app.odds.NonWpsNonWillPaysOdds;
import app.odds.PoolType;
import app.odds.RaceOddsBoardRunner;
import app.odds.WPSOddsBoards;
import app.odds.WillPaysOdds;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class RaceOddsPageData {
    /**
     * Each kind returns one fixed pool type of its own.
     */
    public abstract PoolType getType();

    public RaceOddsPageData() {
    }

    public final static class NonWpsNonWillPaysPageData extends RaceOddsPageData {
        public final List<RaceOddsBoardRunner> nextRaceRunners;

        public final NonWpsNonWillPaysOdds odds;

        public final List<RaceOddsBoardRunner> raceRunners;

        /**
         * Runner lists are stored as given, not copied, so later changes to them show through and
         * alter equals and hashCode.
         */
        public NonWpsNonWillPaysPageData(List<RaceOddsBoardRunner> raceRunners, List<RaceOddsBoardRunner> nextRaceRunners, NonWpsNonWillPaysOdds odds) {
            Intrinsics.checkNotNullParameter(raceRunners, "raceRunners");
            Intrinsics.checkNotNullParameter(nextRaceRunners, "nextRaceRunners");
            Intrinsics.checkNotNullParameter(odds, "odds");
            this.raceRunners = raceRunners;
            this.nextRaceRunners = nextRaceRunners;
            this.odds = odds;
        }

        @Override
        public PoolType getType() {
            return PoolType.NON_WPS_NON_WILL_PAYS;
        }


        public final List<RaceOddsBoardRunner> getNextRaceRunners() {
            return this.nextRaceRunners;
        }

        public final NonWpsNonWillPaysOdds getOdds() {
            return this.odds;
        }

        public final List<RaceOddsBoardRunner> getRaceRunners() {
            return this.raceRunners;
        }

        @Override
        public boolean equals(Object other) {
            // Checks identity first, then type, then each field in order, returning false at the
            // first mismatch.
            if (this == other) {
                return true;
            }
            if (!(other instanceof NonWpsNonWillPaysPageData)) {
                return false;
            }
            NonWpsNonWillPaysPageData that = (NonWpsNonWillPaysPageData) other;
            // Intrinsics.areEqual is null-tolerant equality, although the constructor already
            // rules out nulls.
            if (!Intrinsics.areEqual(this.raceRunners, that.raceRunners)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextRaceRunners, that.nextRaceRunners)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.odds, that.odds)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination: for field hashes a, b and c the result is (a*31
            // + b)*31 + c, with int overflow wrapping silently, so swapping the two runner lists
            // changes the hash.
            return (((this.raceRunners.hashCode() * 31) + this.nextRaceRunners.hashCode()) * 31) + this.odds.hashCode();
        }

        @Override
        public String toString() {
            return "NonWPSNonWillPaysPageData(raceRunners=" + this.raceRunners + ", nextRaceRunners=" + this.nextRaceRunners + ", odds=" + this.odds + ")";
        }
    }

    public final static class WillPaysPageData extends RaceOddsPageData {
        /**
         * Holds a list of WillPaysOdds. BetMenuViewModel passes the board's entire will-pays list
         * here, so several pages share one list.
         */
        public final List<WillPaysOdds> nonWpsNonWillPays;

        public final List<RaceOddsBoardRunner> raceRunners;

        public WillPaysPageData(List<RaceOddsBoardRunner> raceRunners, List<WillPaysOdds> nonWpsNonWillPays) {
            Intrinsics.checkNotNullParameter(raceRunners, "raceRunners");
            Intrinsics.checkNotNullParameter(nonWpsNonWillPays, "nonWpsNonWillPays");
            this.raceRunners = raceRunners;
            this.nonWpsNonWillPays = nonWpsNonWillPays;
        }

        @Override
        public PoolType getType() {
            return PoolType.WILL_PAYS;
        }

        public final List<WillPaysOdds> getNonWpsNonWillPays() {
            return this.nonWpsNonWillPays;
        }

        public final List<RaceOddsBoardRunner> getRaceRunners() {
            return this.raceRunners;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WillPaysPageData)) {
                return false;
            }
            WillPaysPageData that = (WillPaysPageData) other;
            if (!Intrinsics.areEqual(this.raceRunners, that.raceRunners)) {
                return false;
            }
            // Lists compare by List.equals, so every will-pays page built from one board equals
            // the others and hashes the same.
            if (!Intrinsics.areEqual(this.nonWpsNonWillPays, that.nonWpsNonWillPays)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Two-field form of the same combination: a*31 + b.
            return (this.raceRunners.hashCode() * 31) + this.nonWpsNonWillPays.hashCode();
        }

        @Override
        public String toString() {
            return "WillPaysPageData(raceRunners=" + this.raceRunners + ", nonWpsNonWillPays=" + this.nonWpsNonWillPays + ")";
        }
    }

    public final static class WpsPageData extends RaceOddsPageData {
        public final List<RaceOddsBoardRunner> raceRunners;

        public final WPSOddsBoards wpsOdds;

        public WpsPageData(List<RaceOddsBoardRunner> raceRunners, WPSOddsBoards wpsOdds) {
            Intrinsics.checkNotNullParameter(raceRunners, "raceRunners");
            Intrinsics.checkNotNullParameter(wpsOdds, "wpsOdds");
            this.raceRunners = raceRunners;
            this.wpsOdds = wpsOdds;
        }

        @Override
        public PoolType getType() {
            return PoolType.WPS;
        }

        public final List<RaceOddsBoardRunner> getRaceRunners() {
            return this.raceRunners;
        }

        public final WPSOddsBoards getWpsOdds() {
            return this.wpsOdds;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WpsPageData)) {
                return false;
            }
            WpsPageData that = (WpsPageData) other;
            if (!Intrinsics.areEqual(this.raceRunners, that.raceRunners)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.wpsOdds, that.wpsOdds)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, a runner hash of 2 and a board hash of 5 give 2*31 + 5 = 67.
            return (this.raceRunners.hashCode() * 31) + this.wpsOdds.hashCode();
        }

        @Override
        public String toString() {
            return "WPSPageData(raceRunners=" + this.raceRunners + ", wpsOdds=" + this.wpsOdds + ")";
        }
    }
}
