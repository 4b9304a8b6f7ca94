/*
 * Holds one active bet as an immutable value: the race it is on, cost amounts, selected horses,
 * bet type, creation timestamp and ticket number. The constructor rejects null for every reference
 * field, so hashCode can call hashCode on each one without a null guard. It implements RaceBetInfo
 * for the race number and card name, compares and hashes on all fifteen fields, and
 * ActiveBetKt.toSummary turns it into a TicketDetails.
 */
package app.bets.history;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

public final class ActiveBet implements RaceBetInfo {

    /**
     * The only long field; it is hashed with Long.hashCode, which XORs the upper and lower 32
     * bits, so an id of 5 hashes to 5.
     */
    public final long id;
    public final int raceId;
    public final int count;
    /**
     * Compared with BigDecimal.equals, which checks scale, so a total of 2.0 and one of 2.00 make
     * two bets unequal.
     */
    public final BigDecimal totalCost;
    public final String raceCardName;
    public final BigDecimal baseCost;
    public final int mtp;
    public final LocalDate creationDate;
    public final LocalTime creationTime;
    public final String selectedHorses;
    public final String betTypeCode;
    public final int raceNumber;
    public final LocalDate raceDate;
    /**
     * Adds 1 to the hash when true and 0 when false.
     */
    public final boolean showVideo;
    public final String ticketNumber;

    /**
     * Only the nine reference parameters are checked; a null one throws an exception naming that
     * parameter before any field is set. The objects are stored as given, not copied.
     */
    public ActiveBet(long id, int raceId, int count, BigDecimal totalCost, String raceCardName, BigDecimal baseCost, int mtp, LocalDate creationDate, LocalTime creationTime, String selectedHorses, String betTypeCode, int raceNumber, LocalDate raceDate, boolean showVideo, String ticketNumber) {
        Intrinsics.checkNotNullParameter(totalCost, "totalCost");
        Intrinsics.checkNotNullParameter(raceCardName, "raceCardName");
        Intrinsics.checkNotNullParameter(baseCost, "baseCost");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        Intrinsics.checkNotNullParameter(creationTime, "creationTime");
        Intrinsics.checkNotNullParameter(selectedHorses, "selectedHorses");
        Intrinsics.checkNotNullParameter(betTypeCode, "betTypeCode");
        Intrinsics.checkNotNullParameter(raceDate, "raceDate");
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        this.id = id;
        this.raceId = raceId;
        this.count = count;
        this.totalCost = totalCost;
        this.raceCardName = raceCardName;
        this.baseCost = baseCost;
        this.mtp = mtp;
        this.creationDate = creationDate;
        this.creationTime = creationTime;
        this.selectedHorses = selectedHorses;
        this.betTypeCode = betTypeCode;
        this.raceNumber = raceNumber;
        this.raceDate = raceDate;
        this.showVideo = showVideo;
        this.ticketNumber = ticketNumber;
    }

    /**
     * Together with getRaceCardName, this lets code handle an ActiveBet and a CompletedBet alike
     * through RaceBetInfo.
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

    public final LocalDate getCreationDate() {
        return this.creationDate;
    }

    public final LocalTime getCreationTime() {
        return this.creationTime;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getId() {
        return id;
    }

    public final int getMtp() {
        return this.mtp;
    }

    public final LocalDate getRaceDate() {
        return this.raceDate;
    }

    public final int getRaceId() {
        return this.raceId;
    }

    public final String getSelectedHorses() {
        return this.selectedHorses;
    }

    public final boolean getShowVideo() {
        return this.showVideo;
    }

    public final String getTicketNumber() {
        return this.ticketNumber;
    }

    public final BigDecimal getTotalCost() {
        return this.totalCost;
    }

    /**
     * Reads raceCardName and raceNumber through the interface getters and the other fields
     * directly, and prints all fifteen in declaration order.
     */
    public String toString() {
        long id = this.id;
        int raceId = this.raceId;
        int count = this.count;
        BigDecimal totalCost = this.totalCost;
        String raceCardName = getRaceCardName();
        BigDecimal baseCost = this.baseCost;
        int mtp = this.mtp;
        LocalDate creationDate = this.creationDate;
        LocalTime creationTime = this.creationTime;
        String selectedHorses = this.selectedHorses;
        String betTypeCode = this.betTypeCode;
        int raceNumber = getRaceNumber();
        LocalDate raceDate = this.raceDate;
        boolean showVideo = this.showVideo;
        String ticketNumber = this.ticketNumber;
        return "ActiveBet(id=" + id + ", raceId=" + raceId + ", count=" + count + ", totalCost=" + totalCost + ", raceCardName=" + raceCardName + ", baseCost=" + baseCost + ", mtp=" + mtp + ", creationDate=" + creationDate + ", creationTime=" + creationTime + ", selectedHorses=" + selectedHorses + ", betTypeCode=" + betTypeCode + ", raceNumber=" + raceNumber + ", raceDate=" + raceDate + ", showVideo=" + showVideo + ", ticketNumber=" + ticketNumber + ")";
    }

    /**
     * Checks the fields in declaration order and returns at the first mismatch. Primitives are
     * compared with != and references with Intrinsics.areEqual, which tolerates null even though
     * the constructor rules it out. A field added here must also be added to hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveBet)) {
            return false;
        }
        ActiveBet activeBet = (ActiveBet) obj;
        if (this.id != activeBet.id) {
            return false;
        }
        if (this.raceId != activeBet.raceId) {
            return false;
        }
        if (this.count != activeBet.count) {
            return false;
        }
        // BigDecimal equality depends on scale: a totalCost of 10.0 does not equal one of 10.00.
        if (!Intrinsics.areEqual(this.totalCost, activeBet.totalCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(getRaceCardName(), activeBet.getRaceCardName())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseCost, activeBet.baseCost)) {
            return false;
        }
        if (this.mtp != activeBet.mtp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, activeBet.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationTime, activeBet.creationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedHorses, activeBet.selectedHorses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.betTypeCode, activeBet.betTypeCode)) {
            return false;
        }
        if (getRaceNumber() != activeBet.getRaceNumber()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raceDate, activeBet.raceDate)) {
            return false;
        }
        if (this.showVideo != activeBet.showVideo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketNumber, activeBet.ticketNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, using h = h * 31 + fieldHash and letting int
     * overflow wrap. For id 1, raceId 2 and count 3, the first steps are 1 * 31 + 2 = 33, then 33
     * * 31 + 3 = 1026.
     */
    public int hashCode() {
        long id = this.id;
        int hashCode = ((((((((((((((((((((((((Long.hashCode(id) * 31) + this.raceId) * 31) + this.count) * 31) + this.totalCost.hashCode()) * 31) + getRaceCardName().hashCode()) * 31) + this.baseCost.hashCode()) * 31) + this.mtp) * 31) + this.creationDate.hashCode()) * 31) + this.creationTime.hashCode()) * 31) + this.selectedHorses.hashCode()) * 31) + this.betTypeCode.hashCode()) * 31) + getRaceNumber()) * 31) + this.raceDate.hashCode()) * 31;
        boolean showVideo = this.showVideo;
        // showVideo adds 1 or 0 before ticketNumber closes the chain.
        return ((hashCode + (showVideo ? 1 : showVideo ? 1 : 0)) * 31) + this.ticketNumber.hashCode();
    }
}
