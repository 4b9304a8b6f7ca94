/*
 * Immutable Gson request item whose JSON names are fixed by SerializedName, so renaming a Java
 * field leaves the JSON unchanged; legName, for instance, goes out as betLegType. The second
 * constructor takes a bit mask and a marker, clears wagerId when its bit is set, and delegates to
 * the first.
 */
package app.betting.wager;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One selection sent to POST v2/falcon/wager/check: race, pool, the runners of each leg, leg type, amount and
 * the wager id (unset for a check; BetServiceImpl leaves it to its default through the Kotlin-style
 * defaults constructor).
 */
public final class WagerRequest {
    @SerializedName("raceId")
    public final int raceId;
    @SerializedName("pool")
    public final PoolReference pool;
    @SerializedName("selections")
    public final List<? extends Set<Integer>> selections;
    @SerializedName("betLegType")
    public final String legName;
    @SerializedName("amount")
    public final BigDecimal amount;
    /**
     * By Gson's default settings a null wagerId is left out of the JSON; it appears only if
     * serializeNulls is enabled.
     */
    @SerializedName("wagerId")
    public final Long wagerId;

    public WagerRequest(int raceId, PoolReference pool, List<? extends Set<Integer>> selections, String legName,
                        BigDecimal amount, Long wagerId) {
        this.raceId = raceId;
        this.pool = pool;
        this.selections = selections;
        this.legName = legName;
        this.amount = amount;
        this.wagerId = wagerId;
    }

    /** Kotlin's defaults constructor: bit 32 of mask leaves wagerId unset. */
    public WagerRequest(int raceId, PoolReference pool, List<? extends Set<Integer>> selections, String legName,
                        BigDecimal amount, Long wagerId, int mask, DefaultConstructorMarker marker) {
        // Counting raceId as bit 0, wagerId is the sixth parameter, so its bit has the value 32.
        // Mask 32 makes wagerId null whatever was passed, mask 0 passes it through, and all other
        // bits are ignored.
        this(raceId, pool, selections, legName, amount, (mask & 32) != 0 ? null : wagerId);
    }

    @Override
    public String toString() {
        // Reads pool's fields directly to print them inline, so pool must not be null when this
        // runs.
        return "WagerRequest(raceId=" + raceId + ", pool=(betTypeId=" + pool.betTypeId + ", legs=" + pool.legs
                + "), selections=" + selections + ", betLegType=" + legName + ", amount=" + amount
                + ", wagerId=" + wagerId + ")";
    }
}
