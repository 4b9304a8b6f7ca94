package app.betting.wager;

import java.math.BigDecimal;

/** Answer of the wager check: what the selection costs and how many bets it makes. */
public final class WagerSlip {
    public String betTypeCode;
    public String selections;
    public BigDecimal cost;
    public int totalBets;
    public boolean bettingAllowed;
}
