/*
 * Wager-flow state wrapping one WagerSetupDetails, which the constructor rejects if null and
 * otherwise stores by reference.
 */
package app.racing.model;

import kotlin.jvm.internal.Intrinsics;

public final class WagerSetupState extends WagerState {
    public final WagerSetupDetails wagerSetupDetails;

    public WagerSetupState(WagerSetupDetails wagerSetupDetails) {
        super(null);
        Intrinsics.checkNotNullParameter(wagerSetupDetails, "wagerSetupDetails");
        this.wagerSetupDetails = wagerSetupDetails;
    }

    public final WagerSetupDetails getWagerSetupDetails() {
        return this.wagerSetupDetails;
    }
}
