/*
 * Carries one ticket as display-ready values: the track as raceCardName, the race number, the
 * formatted race and creation dates, the formatted creation time, the bet code, the cost of one
 * bet, the bet count, the ticket number and the selections. toTicketDetails builds it from a
 * HistoricBet, formats the dates and time into strings and computes betCount. Every object field
 * is checked non-null, and equals and hashCode cover all ten fields.
 */
package app.bets.history;

import java.io.Serializable;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class TicketDetails implements Serializable {
    public final String raceCardName;
    public final int raceNumber;
    /**
     * When built by the mapper this holds text from formatLocalDate, so equality compares strings
     * rather than dates.
     */
    public final String raceDate;
    public final String betCode;
    /**
     * Cost of a single bet, taken from the bet's base cost rather than its total; the total itself
     * is not stored.
     */
    public final BigDecimal betCost;
    /**
     * The mapper sets this to total cost divided by base cost, then truncates it with intValue.
     * Total 12.00 over base 2.00 gives 6, while 5.00 over 2.00 gives 2.50, which becomes 2.
     */
    public final int betCount;
    public final String betCreationDate;
    public final String betCreationTime;
    /**
     * Receives HistoricBet's ticketNumber under this spelling, which the getter and toString also
     * use.
     */
    public final String tickerNumber;
    public final String selections;

    public TicketDetails(String raceCardName,
                         int raceNumber,
                         String raceDate,
                         String betCode,
                         BigDecimal betCost,
                         int betCount,
                         String betCreationDate,
                         String betCreationTime,
                         String tickerNumber,
                         String selections) {
        // Each check throws, naming the argument, when it is null, which is why hashCode can call
        // hashCode on these fields without null guards.
        Intrinsics.checkNotNullParameter(raceCardName, "raceCardName");
        Intrinsics.checkNotNullParameter(raceDate, "raceDate");
        Intrinsics.checkNotNullParameter(betCode, "betCode");
        Intrinsics.checkNotNullParameter(betCost, "betCost");
        Intrinsics.checkNotNullParameter(betCreationDate, "betCreationDate");
        Intrinsics.checkNotNullParameter(betCreationTime, "betCreationTime");
        Intrinsics.checkNotNullParameter(tickerNumber, "tickerNumber");
        Intrinsics.checkNotNullParameter(selections, "selections");
        this.raceCardName = raceCardName;
        this.raceNumber = raceNumber;
        this.raceDate = raceDate;
        this.betCode = betCode;
        this.betCost = betCost;
        this.betCount = betCount;
        this.betCreationDate = betCreationDate;
        this.betCreationTime = betCreationTime;
        this.tickerNumber = tickerNumber;
        this.selections = selections;
    }

    public final String getRaceCardName() {
        return this.raceCardName;
    }

    public final int getRaceNumber() {
        return this.raceNumber;
    }

    public final String getRaceDate() {
        return this.raceDate;
    }

    public final String getBetCode() {
        return this.betCode;
    }

    public final BigDecimal getBetCost() {
        return this.betCost;
    }

    public final int getBetCount() {
        return this.betCount;
    }

    public final String getBetCreationDate() {
        return this.betCreationDate;
    }

    public final String getBetCreationTime() {
        return this.betCreationTime;
    }

    public final String getTickerNumber() {
        return this.tickerNumber;
    }

    public final String getSelections() {
        return this.selections;
    }

    @Override
    public String toString() {
        return "TicketDetails(raceCardName=" + this.raceCardName + ", raceNumber=" + this.raceNumber + ", raceDate=" + this.raceDate + ", betCode=" + this.betCode + ", betCost=" + this.betCost + ", betCount=" + this.betCount + ", betCreationDate=" + this.betCreationDate + ", betCreationTime=" + this.betCreationTime + ", tickerNumber=" + this.tickerNumber + ", selections=" + this.selections + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same multiplier-31 fold as HistoricBet, in field order; raceNumber and betCount
        // are added as plain ints, and overflow wraps.
        int result = this.raceCardName.hashCode();
        result = result * 31 + this.raceNumber;
        result = result * 31 + this.raceDate.hashCode();
        result = result * 31 + this.betCode.hashCode();
        result = result * 31 + this.betCost.hashCode();
        result = result * 31 + this.betCount;
        result = result * 31 + this.betCreationDate.hashCode();
        result = result * 31 + this.betCreationTime.hashCode();
        result = result * 31 + this.tickerNumber.hashCode();
        result = result * 31 + this.selections.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TicketDetails) {
                TicketDetails details = (TicketDetails)other;
                // Compares field by field. betCost equality is scale-sensitive, so 2.0 and 2.00
                // differ.
                if (Intrinsics.areEqual(this.raceCardName, details.raceCardName) && this.raceNumber == details.raceNumber && Intrinsics.areEqual(this.raceDate, details.raceDate) && Intrinsics.areEqual(this.betCode, details.betCode) && Intrinsics.areEqual(this.betCost, details.betCost) && this.betCount == details.betCount && Intrinsics.areEqual(this.betCreationDate, details.betCreationDate) && Intrinsics.areEqual(this.betCreationTime, details.betCreationTime) && Intrinsics.areEqual(this.tickerNumber, details.tickerNumber) && Intrinsics.areEqual(this.selections, details.selections)) {
                    return true;
                }
            }

            // Reached for null, another type, or any differing field.
            return false;
        } else {
            return true;
        }
    }
}
