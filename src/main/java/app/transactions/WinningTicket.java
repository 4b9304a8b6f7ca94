/*
 * Holds the bet text and race date text of a winning ticket as an immutable value. It equals
 * another ticket only when both strings match.
 */
package app.transactions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WinningTicket {
    public final String bet;
    public final String raceDate;

    public WinningTicket(@NotNull String bet, @NotNull String raceDate) {
        super();
        this.bet = bet;
        this.raceDate = raceDate;
    }

    public final String getBet() {
        return this.bet;
    }

    public final String getRaceDate() {
        return this.raceDate;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj instanceof WinningTicket) {
            WinningTicket other = (WinningTicket) obj;
            // Both fields are non-null strings, so areEqual here comes down to String.equals,
            // which is case-sensitive.
            if(!Intrinsics.areEqual(this.bet, other.bet)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.raceDate, other.raceDate)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplies the bet hash by 31 and adds the raceDate hash, in the same order that equals
        // checks them.
        return this.bet.hashCode() * 31 + this.raceDate.hashCode();
    }

    @Override
    public String toString() {
        return "WinningTicket(bet=" + this.bet + ", raceDate=" + this.raceDate + ')';
    }
}
