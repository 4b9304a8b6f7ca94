/*
 * Pairs a list of historic bets with the track filters that go with them, as one immutable holder
 * with value equality.
 */
package app.bets.history;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BetHistory {

    public final List<HistoricBet> historicBets;
    public final List<HistoricBetTrackFilter> trackFilters;

    /**
     * Stores the caller's list references as given. Both lists must be non-null, but either may be
     * empty.
     */
    public BetHistory(List<HistoricBet> historicBets, List<HistoricBetTrackFilter> trackFilters) {
        Intrinsics.checkNotNullParameter(historicBets, "historicBets");
        Intrinsics.checkNotNullParameter(trackFilters, "trackFilters");
        this.historicBets = historicBets;
        this.trackFilters = trackFilters;
    }

    public final List<HistoricBet> getHistoricBets() {
        return this.historicBets;
    }

    public final List<HistoricBetTrackFilter> getTrackFilters() {
        return this.trackFilters;
    }

    /**
     * Equality uses List.equals, so element order matters: the same bets in a different order give
     * unequal histories.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetHistory)) {
            return false;
        }
        BetHistory betHistory = (BetHistory) obj;
        if (!Intrinsics.areEqual(this.historicBets, betHistory.historicBets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackFilters, betHistory.trackFilters)) {
            return false;
        }
        return true;
    }

    /**
     * Uses List.hashCode for both lists, so it stays consistent with equals when the order
     * changes.
     */
    public int hashCode() {
        return (this.historicBets.hashCode() * 31) + this.trackFilters.hashCode();
    }

    public String toString() {
        List<HistoricBet> historicBets = this.historicBets;
        List<HistoricBetTrackFilter> trackFilters = this.trackFilters;
        return "BetHistory(historicBets=" + historicBets + ", trackFilters=" + trackFilters + ")";
    }
}
