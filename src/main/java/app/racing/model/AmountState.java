/*
 * Wager-flow state holding one amount, which may be null because the constructor does not check
 * it.
 */
package app.racing.model;

import java.math.BigDecimal;

public final class AmountState extends WagerState {
    public final BigDecimal amount;

    public AmountState(BigDecimal amount) {
        super(null);
        this.amount = amount;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }
}
