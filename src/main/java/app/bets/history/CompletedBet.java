/*
 * Holds a bet record as an immutable value with twenty-two fields: user, track, race card and race
 * identifiers, bet type, selections, cost amounts, stake, payout, nickname, a replay flag, ticket
 * number and creation timestamp. The constructor null-checks ten reference fields but not payout
 * or nickname, so hashCode adds 0 for those when they are null. It shares RaceBetInfo with
 * ActiveBet, compares and hashes on every field, and CompletedBetKt.toSummary maps it to
 * TicketDetails.
 */
package app.bets.history;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

public final class CompletedBet implements RaceBetInfo {

    public final long id;
    /**
     * userId, trackId, raceCardId, betTypeId, stake and nickname have no getters and are read
     * through their public fields.
     */
    public final int userId;
    public final int trackId;
    public final int raceCardId;
    public final String raceCardName;
    public final int raceNumber;
    public final LocalDate raceDate;
    /**
     * No relation between startRaceId and endRaceId is checked.
     */
    public final int startRaceId;
    public final int endRaceId;
    public final int betTypeId;
    public final String betTypeCode;
    public final String selectedHorses;
    public final int count;
    public final BigDecimal baseCost;
    public final BigDecimal totalCost;
    /**
     * Required, whereas payout just below it may be null.
     */
    public final BigDecimal stake;
    /**
     * Nullable: not checked in the constructor, null-safe in equals and guarded in hashCode.
     */
    public final BigDecimal payout;
    /**
     * Nullable in the same way as payout.
     */
    public final String nickname;
    public final boolean showReplay;
    public final String ticketNumber;
    public final LocalDate creationDate;
    public final LocalTime creationTime;

    /**
     * The null checks run first, so a null required argument throws an exception naming that
     * parameter before any field is set. Arguments are stored as given, not copied.
     */
    public CompletedBet(long id, int userId, int trackId, int raceCardId, String raceCardName, int raceNumber, LocalDate raceDate, int startRaceId, int endRaceId, int betTypeId, String betTypeCode, String selectedHorses, int count, BigDecimal baseCost, BigDecimal totalCost, BigDecimal stake, BigDecimal payout, String nickname, boolean showReplay, String ticketNumber, LocalDate creationDate, LocalTime creationTime) {
        Intrinsics.checkNotNullParameter(raceCardName, "raceCardName");
        Intrinsics.checkNotNullParameter(raceDate, "raceDate");
        Intrinsics.checkNotNullParameter(betTypeCode, "betTypeCode");
        Intrinsics.checkNotNullParameter(selectedHorses, "selectedHorses");
        Intrinsics.checkNotNullParameter(baseCost, "baseCost");
        Intrinsics.checkNotNullParameter(totalCost, "totalCost");
        Intrinsics.checkNotNullParameter(stake, "stake");
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        Intrinsics.checkNotNullParameter(creationTime, "creationTime");
        this.id = id;
        this.userId = userId;
        this.trackId = trackId;
        this.raceCardId = raceCardId;
        this.raceCardName = raceCardName;
        this.raceNumber = raceNumber;
        this.raceDate = raceDate;
        this.startRaceId = startRaceId;
        this.endRaceId = endRaceId;
        this.betTypeId = betTypeId;
        this.betTypeCode = betTypeCode;
        this.selectedHorses = selectedHorses;
        this.count = count;
        this.baseCost = baseCost;
        this.totalCost = totalCost;
        this.stake = stake;
        this.payout = payout;
        this.nickname = nickname;
        this.showReplay = showReplay;
        this.ticketNumber = ticketNumber;
        this.creationDate = creationDate;
        this.creationTime = creationTime;
    }

    /**
     * Shared through RaceBetInfo, so callers can read the race number and card name without
     * knowing the concrete type.
     */
    @Override
    public int getRaceNumber() {
        return this.raceNumber;
    }

    @Override
    public String getRaceCardName() {
        return this.raceCardName;
    }

    public final BigDecimal getBaseCost() {
        return this.baseCost;
    }

    public final String getBetTypeCode() {
        return this.betTypeCode;
    }

    public final int getCount() {
        return this.count;
    }

    public final LocalDate getCreationDate() {
        return this.creationDate;
    }

    public final LocalTime getCreationTime() {
        return this.creationTime;
    }

    public final int getEndRaceId() {
        return this.endRaceId;
    }

    public final long getId() {
        return this.id;
    }

    public final BigDecimal getPayout() {
        return this.payout;
    }

    public final LocalDate getRaceDate() {
        return this.raceDate;
    }

    public final String getSelectedHorses() {
        return this.selectedHorses;
    }

    public final boolean getShowReplay() {
        return this.showReplay;
    }

    public final int getStartRaceId() {
        return this.startRaceId;
    }

    public final String getTicketNumber() {
        return this.ticketNumber;
    }

    public final BigDecimal getTotalCost() {
        return this.totalCost;
    }

    /**
     * Prints all twenty-two fields in declaration order; a null payout or nickname prints as null.
     */
    public String toString() {
        long id = this.id;
        int userId = this.userId;
        int trackId = this.trackId;
        int raceCardId = this.raceCardId;
        String raceCardName = getRaceCardName();
        int raceNumber = getRaceNumber();
        LocalDate raceDate = this.raceDate;
        int startRaceId = this.startRaceId;
        int endRaceId = this.endRaceId;
        int betTypeId = this.betTypeId;
        String betTypeCode = this.betTypeCode;
        String selectedHorses = this.selectedHorses;
        int count = this.count;
        BigDecimal baseCost = this.baseCost;
        BigDecimal totalCost = this.totalCost;
        BigDecimal stake = this.stake;
        BigDecimal payout = this.payout;
        String nickname = this.nickname;
        boolean showReplay = this.showReplay;
        String ticketNumber = this.ticketNumber;
        LocalDate creationDate = this.creationDate;
        LocalTime creationTime = this.creationTime;
        return "CompletedBet(id=" + id + ", userId=" + userId + ", trackId=" + trackId + ", raceCardId=" + raceCardId + ", raceCardName=" + raceCardName + ", raceNumber=" + raceNumber + ", raceDate=" + raceDate + ", startRaceId=" + startRaceId + ", endRaceId=" + endRaceId + ", betTypeId=" + betTypeId + ", betTypeCode=" + betTypeCode + ", selectedHorses=" + selectedHorses + ", count=" + count + ", baseCost=" + baseCost + ", totalCost=" + totalCost + ", stake=" + stake + ", payout=" + payout + ", nickname123=" + nickname + ", showReplay=" + showReplay + ", ticketNumber=" + ticketNumber + ", creationDate=" + creationDate + ", creationTime=" + creationTime + ")";
    }

    /**
     * Compares the fields in declaration order and returns at the first mismatch. Nullable fields
     * go through Intrinsics.areEqual, so two null payouts match, while the BigDecimal fields still
     * depend on scale: a payout of 5.0 does not equal one of 5.00.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedBet)) {
            return false;
        }
        CompletedBet completedBet = (CompletedBet) obj;
        if (this.id != completedBet.id) {
            return false;
        }
        if (this.userId != completedBet.userId) {
            return false;
        }
        if (this.trackId != completedBet.trackId) {
            return false;
        }
        if (this.raceCardId != completedBet.raceCardId) {
            return false;
        }
        if (!Intrinsics.areEqual(getRaceCardName(), completedBet.getRaceCardName())) {
            return false;
        }
        if (getRaceNumber() != completedBet.getRaceNumber()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raceDate, completedBet.raceDate)) {
            return false;
        }
        if (this.startRaceId != completedBet.startRaceId) {
            return false;
        }
        if (this.endRaceId != completedBet.endRaceId) {
            return false;
        }
        if (this.betTypeId != completedBet.betTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.betTypeCode, completedBet.betTypeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedHorses, completedBet.selectedHorses)) {
            return false;
        }
        if (this.count != completedBet.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseCost, completedBet.baseCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalCost, completedBet.totalCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stake, completedBet.stake)) {
            return false;
        }
        // Also handles the case where exactly one of the two payouts is null, which then counts as
        // a mismatch without throwing.
        if (!Intrinsics.areEqual(this.payout, completedBet.payout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, completedBet.nickname)) {
            return false;
        }
        if (this.showReplay != completedBet.showReplay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketNumber, completedBet.ticketNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, completedBet.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationTime, completedBet.creationTime)) {
            return false;
        }
        return true;
    }

    /**
     * Combines every field in the same order as equals with h = h * 31 + fieldHash, letting int
     * overflow wrap. The non-nullable reference fields are hashed directly because the constructor
     * rules out null for them.
     */
    public int hashCode() {
        long id = this.id;
        int hashCode = ((((((((((((((((((((((((((((((Long.hashCode(id) * 31) + this.userId) * 31) + this.trackId) * 31) + this.raceCardId) * 31) + getRaceCardName().hashCode()) * 31) + getRaceNumber()) * 31) + this.raceDate.hashCode()) * 31) + this.startRaceId) * 31) + this.endRaceId) * 31) + this.betTypeId) * 31) + this.betTypeCode.hashCode()) * 31) + this.selectedHorses.hashCode()) * 31) + this.count) * 31) + this.baseCost.hashCode()) * 31) + this.totalCost.hashCode()) * 31) + this.stake.hashCode()) * 31;
        BigDecimal payout = this.payout;
        int nicknameHash = 0;
        // A null payout or nickname contributes 0, so when both are null the running value is only
        // multiplied by 31 twice.
        int withPayout = (hashCode + (payout == null ? 0 : payout.hashCode())) * 31;
        String nickname = this.nickname;
        if (nickname != null) {
            nicknameHash = nickname.hashCode();
        }
        int withNickname = (withPayout + nicknameHash) * 31;
        boolean showReplay = this.showReplay;
        // showReplay contributes 1 or 0; the following if leaves that value unchanged.
        int showReplayHash = showReplay ? 1 : 0;
        if (showReplayHash != 0) {
            showReplayHash = 1;
        }
        // The last four fields finish the chain; reordering them would change every hash but not
        // equality.
        return ((((((withNickname + showReplayHash) * 31) + this.ticketNumber.hashCode()) * 31) + this.creationDate.hashCode()) * 31) + this.creationTime.hashCode();
    }
}
