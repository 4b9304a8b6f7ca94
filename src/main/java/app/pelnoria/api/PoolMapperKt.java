package app.pelnoria.api;

import app.config.HotPool;

/**
 * Represents extensions for hot pool about mapping operation.
 */

public final class PoolMapperKt {

    /**
     * Represents a mapper for hot pool data representation.
     *
     * @param selected Specifies the current pool selection state.
     */

    public static final HotPool toPoolModel(PoolSummary summary, boolean selected) {
        // Arguments are positional and several adjacent ones are Strings, so a swapped pair still
        // compiles; keep HotPool's parameter order.
        return new HotPool(summary.getTrackId(), summary.getRaceCardId(), summary.getRaceId(),
                summary.getPoolId(), summary.getRaceCardName(), summary.getPoolAmount(), summary.getRaceNumber(),
                summary.getPool(), summary.getPoolName(), summary.getPoolShortName(), selected);
    }
}
