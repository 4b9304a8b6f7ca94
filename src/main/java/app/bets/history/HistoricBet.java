/*
 * Holds one past bet as an immutable, serializable value: the race, track, costs, payout,
 * selection, status and ticket number. The constructor rejects null for every object field except
 * raceMtp and betPayout, which may stay null. copy builds a new instance from explicit values, and
 * copy$default lets a caller change only some fields by taking the rest from an existing bet
 * through a bit mask. equals and hashCode cover all fourteen fields, so two bets are equal only
 * when every field matches.
 */
package app.bets.history;

import java.io.Serializable;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

public final class HistoricBet implements Serializable {
    public final int betId;
    /**
     * Both the date and the time are checked non-null; toTicketDetails formats them into the
     * ticket's creation date and time strings.
     */
    public final LocalDate creationDate;
    public final LocalTime creationTime;
    /**
     * toTicketDetails copies this into the ticket as raceCardName.
     */
    public final String trackName;
    public final int raceNumber;
    /**
     * Nullable: neither the constructor nor copy checks it, and hashCode and equals treat null as
     * a value of its own.
     */
    public final Integer raceMtp;
    public final LocalDate raceDate;
    /**
     * Cost of one bet. toTicketDetails divides betTotalCost by this to get the bet count, so a
     * zero here makes that BigDecimal division throw.
     */
    public final BigDecimal betBaseCost;
    public final BigDecimal betTotalCost;
    /**
     * Nullable like raceMtp; it is not passed on to TicketDetails.
     */
    public final BigDecimal betPayout;
    /**
     * toTicketDetails passes this through unchanged as the ticket's selections.
     */
    public final String betSelection;
    public final String betCode;
    public final BetStatus betStatus;
    public final String ticketNumber;

    public HistoricBet(int betId,
                  LocalDate creationDate,
                  LocalTime creationTime,
                  String trackName,
                  int raceNumber,
                  Integer raceMtp,
                  LocalDate raceDate,
                  BigDecimal betBaseCost,
                  BigDecimal betTotalCost,
                  BigDecimal betPayout,
                  String betSelection,
                  String betCode,
                  BetStatus betStatus,
                  String ticketNumber) {
        // Each check throws, naming the parameter, when a non-nullable argument is null, so the
        // getters, hashCode and the mapper can dereference these fields without guards.
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        Intrinsics.checkNotNullParameter(creationTime, "creationTime");
        Intrinsics.checkNotNullParameter(trackName, "trackName");
        Intrinsics.checkNotNullParameter(raceDate, "raceDate");
        Intrinsics.checkNotNullParameter(betBaseCost, "betBaseCost");
        Intrinsics.checkNotNullParameter(betTotalCost, "betTotalCost");
        Intrinsics.checkNotNullParameter(betSelection, "betSelection");
        Intrinsics.checkNotNullParameter(betCode, "betCode");
        Intrinsics.checkNotNullParameter(betStatus, "betStatus");
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        this.betId = betId;
        this.creationDate = creationDate;
        this.creationTime = creationTime;
        this.trackName = trackName;
        this.raceNumber = raceNumber;
        this.raceMtp = raceMtp;
        this.raceDate = raceDate;
        this.betBaseCost = betBaseCost;
        this.betTotalCost = betTotalCost;
        this.betPayout = betPayout;
        this.betSelection = betSelection;
        this.betCode = betCode;
        this.betStatus = betStatus;
        this.ticketNumber = ticketNumber;
    }

    public final int getBetId() {
        return this.betId;
    }

    public final LocalDate getCreationDate() {
        return this.creationDate;
    }

    public final LocalTime getCreationTime() {
        return this.creationTime;
    }

    public final String getTrackName() {
        return this.trackName;
    }

    public final int getRaceNumber() {
        return this.raceNumber;
    }

    public final Integer getRaceMtp() {
        return this.raceMtp;
    }

    public final LocalDate getRaceDate() {
        return this.raceDate;
    }

    public final BigDecimal getBetBaseCost() {
        return this.betBaseCost;
    }

    public final BigDecimal getBetTotalCost() {
        return this.betTotalCost;
    }

    public final BigDecimal getBetPayout() {
        return this.betPayout;
    }

    public final String getBetSelection() {
        return this.betSelection;
    }

    public final String getBetCode() {
        return this.betCode;
    }

    public final BetStatus getBetStatus() {
        return this.betStatus;
    }

    public final String getTicketNumber() {
        return this.ticketNumber;
    }

    /**
     * Checks the same ten object arguments as the constructor before building; the first
     * parameter, id, becomes betId.
     */
    public final HistoricBet copy(int id,
                           LocalDate creationDate,
                           LocalTime creationTime,
                           String trackName,
                           int raceNumber,
                           Integer raceMtp,
                           LocalDate raceDate,
                           BigDecimal betBaseCost,
                           BigDecimal betTotalCost,
                           BigDecimal betPayout,
                           String betSelection,
                           String betCode,
                           BetStatus betStatus,
                           String ticketNumber) {
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        Intrinsics.checkNotNullParameter(creationTime, "creationTime");
        Intrinsics.checkNotNullParameter(trackName, "trackName");
        Intrinsics.checkNotNullParameter(raceDate, "raceDate");
        Intrinsics.checkNotNullParameter(betBaseCost, "betBaseCost");
        Intrinsics.checkNotNullParameter(betTotalCost, "betTotalCost");
        Intrinsics.checkNotNullParameter(betSelection, "betSelection");
        Intrinsics.checkNotNullParameter(betCode, "betCode");
        Intrinsics.checkNotNullParameter(betStatus, "betStatus");
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        return new HistoricBet(id, creationDate, creationTime, trackName, raceNumber, raceMtp, raceDate, betBaseCost, betTotalCost, betPayout, betSelection, betCode, betStatus, ticketNumber);
    }

    // Each set bit in mask takes that argument's value from bet instead.
    public static HistoricBet copy$default(HistoricBet bet, int id, LocalDate creationDate, LocalTime creationTime, String trackName, int raceNumber, Integer raceMtp, LocalDate raceDate, BigDecimal betBaseCost, BigDecimal betTotalCost, BigDecimal betPayout, String betSelection, String betCode, BetStatus betStatus, String ticketNumber, int mask, Object marker) {
        // Bits run in parameter order from 1 (id) to 8192 (ticketNumber), so all fourteen set is
        // 16383. To change only betStatus, pass 16383 - 4096 = 12287: every other field comes from
        // bet, and the matching arguments are ignored and may be null or zero.
        if ((mask & 1) != 0) {
            id = bet.betId;
        }

        if ((mask & 2) != 0) {
            creationDate = bet.creationDate;
        }

        if ((mask & 4) != 0) {
            creationTime = bet.creationTime;
        }

        if ((mask & 8) != 0) {
            trackName = bet.trackName;
        }

        if ((mask & 16) != 0) {
            raceNumber = bet.raceNumber;
        }

        if ((mask & 32) != 0) {
            raceMtp = bet.raceMtp;
        }

        if ((mask & 64) != 0) {
            raceDate = bet.raceDate;
        }

        if ((mask & 128) != 0) {
            betBaseCost = bet.betBaseCost;
        }

        if ((mask & 256) != 0) {
            betTotalCost = bet.betTotalCost;
        }

        if ((mask & 512) != 0) {
            betPayout = bet.betPayout;
        }

        if ((mask & 1024) != 0) {
            betSelection = bet.betSelection;
        }

        if ((mask & 2048) != 0) {
            betCode = bet.betCode;
        }

        if ((mask & 4096) != 0) {
            betStatus = bet.betStatus;
        }

        if ((mask & 8192) != 0) {
            ticketNumber = bet.ticketNumber;
        }

        // Masked arguments now hold bet's values, which passed the constructor checks, so copy's
        // null checks can only fail on arguments whose bits were clear.
        return bet.copy(id, creationDate, creationTime, trackName, raceNumber, raceMtp, raceDate, betBaseCost, betTotalCost, betPayout, betSelection, betCode, betStatus, ticketNumber);
    }

    @Override
    public String toString() {
        // betId is printed under the label id.
        return "HistoricBet(id=" + this.betId + ", creationDate=" + this.creationDate + ", creationTime=" + this.creationTime + ", trackName=" + this.trackName + ", raceNumber=" + this.raceNumber + ", raceMtp=" + this.raceMtp + ", raceDate=" + this.raceDate + ", betBaseCost=" + this.betBaseCost + ", betTotalCost=" + this.betTotalCost + ", betPayout=" + this.betPayout + ", betSelection=" + this.betSelection + ", betCode=" + this.betCode + ", betStatus=" + this.betStatus + ", ticketNumber=" + this.ticketNumber + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow wraps
        // silently. Ints are added directly, and the two nullable fields add 0 when null. Any
        // field added to equals must be added here too, or equal bets could hash differently.
        int result = this.betId;
        result = result * 31 + this.creationDate.hashCode();
        result = result * 31 + this.creationTime.hashCode();
        result = result * 31 + this.trackName.hashCode();
        result = result * 31 + this.raceNumber;
        result = result * 31 + (this.raceMtp == null ? 0 : this.raceMtp.hashCode());
        result = result * 31 + this.raceDate.hashCode();
        result = result * 31 + this.betBaseCost.hashCode();
        result = result * 31 + this.betTotalCost.hashCode();
        result = result * 31 + (this.betPayout == null ? 0 : this.betPayout.hashCode());
        result = result * 31 + this.betSelection.hashCode();
        result = result * 31 + this.betCode.hashCode();
        result = result * 31 + this.betStatus.hashCode();
        result = result * 31 + this.ticketNumber.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise other must be a HistoricBet whose
        // fields all match.
        if (this != other) {
            if (other instanceof HistoricBet) {
                HistoricBet bet = (HistoricBet)other;
                // areEqual is null-safe for raceMtp and betPayout. BigDecimal equality includes
                // scale, so costs of 2.0 and 2.00 make two bets unequal. betStatus is compared by
                // reference.
                if (this.betId == bet.betId && Intrinsics.areEqual(this.creationDate, bet.creationDate) && Intrinsics.areEqual(this.creationTime, bet.creationTime) && Intrinsics.areEqual(this.trackName, bet.trackName) && this.raceNumber == bet.raceNumber && Intrinsics.areEqual(this.raceMtp, bet.raceMtp) && Intrinsics.areEqual(this.raceDate, bet.raceDate) && Intrinsics.areEqual(this.betBaseCost, bet.betBaseCost) && Intrinsics.areEqual(this.betTotalCost, bet.betTotalCost) && Intrinsics.areEqual(this.betPayout, bet.betPayout) && Intrinsics.areEqual(this.betSelection, bet.betSelection) && Intrinsics.areEqual(this.betCode, bet.betCode) && this.betStatus == bet.betStatus && Intrinsics.areEqual(this.ticketNumber, bet.ticketNumber)) {
                    return true;
                }
            }

            // Reached when other is null, of another type, or a HistoricBet that differs in any
            // field.
            return false;
        } else {
            return true;
        }
    }
}
