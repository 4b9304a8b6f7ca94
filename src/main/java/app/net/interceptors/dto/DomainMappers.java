/*
 * Static converters from loyalty DTOs to banking domain objects, copying fields in order.
 */
package app.net.interceptors.dto;

import app.banking.accounts.LoyaltyPoints;
import app.banking.accounts.RewardsDetails;

public final class DomainMappers {
    /**
     * The last argument is points per redemption unit as a float: points 100 and redemption 20
     * give 5.0; a redemption of 0 yields Infinity, or NaN when points is also 0, since float
     * division does not throw.
     */
    public static final RewardsDetails toPointsRule(PointsRedemptionRules rules) {
        return new RewardsDetails(
                rules.getPoints(),
                rules.getRedemption(),
                rules.getMinAmount(),
                rules.getPoints() / ((float) rules.getRedemption())
        );
    }

    public static final LoyaltyPoints toLoyaltyPoints(LoyaltyPointsResponse points) {
        return new LoyaltyPoints(
                points.getAvailable(),
                points.getEarned(),
                points.getUsed(),
                points.getExpired(),
                points.getLocked()
        );
    }
}
