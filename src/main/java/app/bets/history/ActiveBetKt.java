/*
 * Converts an ActiveBet into a TicketDetails for display, formatting its two dates and its time as
 * strings through FormatsKt.
 */
package app.bets.history;

import app.config.FormatsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveBetKt {
    /**
     * The arguments are positional, so this order must match the TicketDetails constructor.
     * totalCost, mtp, showVideo, id and raceId are not carried over.
     */
    public static final TicketDetails toSummary(ActiveBet activeBet) {
        Intrinsics.checkNotNullParameter(activeBet, "<this>");
        return new TicketDetails(activeBet.getRaceCardName(), activeBet.getRaceNumber(), FormatsKt.formatLocalDate(activeBet.getRaceDate()), activeBet.getBetTypeCode(), activeBet.getBaseCost(), activeBet.getCount(), FormatsKt.formatLocalDate(activeBet.getCreationDate()), FormatsKt.formatTime(activeBet.getCreationTime()), activeBet.getTicketNumber(), activeBet.getSelectedHorses());
    }
}
