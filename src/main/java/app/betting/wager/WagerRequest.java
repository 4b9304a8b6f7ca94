package app.betting.wager;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/** One selection sent to POST v2/falcon/wager/check: race, pool, the runners of each leg, leg type and amount. */
public final class WagerRequest {
    public final int raceId;
    public final PoolReference pool;
    public final List<? extends Set<Integer>> selections;
    public final String legName;
    public final BigDecimal amount;

    public WagerRequest(int raceId, PoolReference pool, List<? extends Set<Integer>> selections, String legName, BigDecimal amount) {
        this.raceId = raceId;
        this.pool = pool;
        this.selections = selections;
        this.legName = legName;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "WagerRequest(raceId=" + raceId + ", betTypeId=" + pool.betTypeId + ", legs=" + pool.legs
                + ", selections=" + selections + ", legName=" + legName + ", amount=" + amount + ")";
    }
}
