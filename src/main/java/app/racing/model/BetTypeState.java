/*
 * Wager-flow state carrying one bet type; the constructor rejects a null bet type before storing
 * it.
 */
package app.racing.model;

import kotlin.jvm.internal.Intrinsics;

public final class BetTypeState extends WagerState {
    public final BetType betType;

    public BetTypeState(BetType betType) {
        super(null);
        Intrinsics.checkNotNullParameter(betType, "betType");
        this.betType = betType;
    }

    public final BetType getBetType() {
        return this.betType;
    }
}
