/*
 * Pairs a loyalty points value with reward details. Both are required non-null, so hashing needs
 * no null guards, and equality and text output cover both fields.
 */
package app.banking.accounts;

import kotlin.jvm.internal.Intrinsics;

public final class Rewards {
    public final RewardsDetails details;
    public final LoyaltyPoints points;

    public Rewards(LoyaltyPoints loyaltyPoints, RewardsDetails rewardsDetails) {
        Intrinsics.checkNotNullParameter(loyaltyPoints, "points");
        Intrinsics.checkNotNullParameter(rewardsDetails, "details");
        this.points = loyaltyPoints;
        this.details = rewardsDetails;
    }

    public final RewardsDetails getDetails() {
        return this.details;
    }

    public final LoyaltyPoints getPoints() {
        return this.points;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rewards)) {
            return false;
        }
        Rewards rewards = (Rewards) obj;
        return Intrinsics.areEqual(this.points, rewards.points) && Intrinsics.areEqual(this.details, rewards.details);
    }

    public int hashCode() {
        // Points are folded first: the hash is the points hash * 31 + the details hash.
        return (this.points.hashCode() * 31) + this.details.hashCode();
    }

    public String toString() {
        LoyaltyPoints loyaltyPoints = this.points;
        RewardsDetails rewardsDetails = this.details;
        return "Rewards(points=" + loyaltyPoints + ", details=" + rewardsDetails + ")";
    }
}
