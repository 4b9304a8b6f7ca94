/*
 * A static-only mapper that copies five WagerSlip fields unchanged, in order, into a new
 * WagerDetails; the private constructor keeps the class from being instantiated.
 */
package app.betting.wager;

import app.racing.model.WagerDetails;

/** Maps the wager check's answer to the domain's WagerDetails. */
public final class WagerMapper {
    private WagerMapper() {
    }

    public static WagerDetails toDomain(WagerSlip slip) {
        return new WagerDetails(slip.betTypeCode, slip.selections, slip.cost, slip.totalBets, slip.bettingAllowed);
    }
}
