/*
 * Maps a CompletedBet to the same TicketDetails shape that ActiveBetKt builds, formatting its
 * dates and time through FormatsKt.
 */
package app.bets.history;

import app.config.FormatsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedBetKt {
    /**
     * Argument order matches ActiveBetKt.toSummary. Stake, payout, totalCost, nickname, showReplay
     * and every id are dropped.
     */
    public static final TicketDetails toSummary(CompletedBet completedBet) {
        Intrinsics.checkNotNullParameter(completedBet, "<this>");
        return new TicketDetails(completedBet.getRaceCardName(), completedBet.getRaceNumber(), FormatsKt.formatLocalDate(completedBet.getRaceDate()), completedBet.getBetTypeCode(), completedBet.getBaseCost(), completedBet.getCount(), FormatsKt.formatLocalDate(completedBet.getCreationDate()), FormatsKt.formatTime(completedBet.getCreationTime()), completedBet.getTicketNumber(), completedBet.getSelectedHorses());
    }
}
