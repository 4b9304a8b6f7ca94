/*
 * An immutable value made of three BigDecimal amounts; two balances are equal only when all three
 * amounts are equal.
 */
package com.valvivo.alvenix.model.user;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * The account balance: available to wager, in play (on open bets) and on hold.
 */
public final class AccountBalance {
    private final BigDecimal available;
    private final BigDecimal inPlay;
    private final BigDecimal onHold;

    public AccountBalance(BigDecimal available, BigDecimal inPlay, BigDecimal onHold) {
        this.available = available;
        this.inPlay = inPlay;
        this.onHold = onHold;
    }

    public BigDecimal getAvailable() {
        return available;
    }

    public BigDecimal getInPlay() {
        return inPlay;
    }

    public BigDecimal getOnHold() {
        return onHold;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountBalance)) {
            return false;
        }
        AccountBalance that = (AccountBalance) other;
        // Objects.equals delegates to BigDecimal.equals, which also compares scale, so balances of
        // 1.0 and 1.00 are unequal; a null amount equals only another null.
        return Objects.equals(available, that.available)
                && Objects.equals(inPlay, that.inPlay)
                && Objects.equals(onHold, that.onHold);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal balances hash alike.
        return Objects.hash(available, inPlay, onHold);
    }

    @Override
    public String toString() {
        return "AccountBalance(available=" + available + ", inPlay=" + inPlay + ", onHold=" + onHold + ")";
    }
}
