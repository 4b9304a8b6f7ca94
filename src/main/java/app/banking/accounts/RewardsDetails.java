/*
 * Groups four reward numbers: points, redemption and minAmount as ints, and pointsPerOneUnit as a
 * float. All four are primitives, so none can be null, and the class only stores, compares and
 * prints them.
 */
package app.banking.accounts;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsDetails {
    public final int minAmount;
    public final int points;
    public final float pointsPerOneUnit;
    public final int redemption;

    public RewardsDetails(int points, int redemption, int minAmount, float pointsPerOneUnit) {
        this.points = points;
        this.redemption = redemption;
        this.minAmount = minAmount;
        this.pointsPerOneUnit = pointsPerOneUnit;
    }

    public final int getMinAmount() {
        return this.minAmount;
    }

    public final int getPoints() {
        return this.points;
    }

    public final float getPointsPerOneUnit() {
        return this.pointsPerOneUnit;
    }

    public final int getRedemption() {
        return this.redemption;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsDetails)) {
            return false;
        }
        RewardsDetails rewardsDetails = (RewardsDetails) obj;
        // The float is compared through boxed Float equality, which agrees with the hash below:
        // NaN equals NaN, while 0.0f and -0.0f differ.
        return this.points == rewardsDetails.points && this.redemption == rewardsDetails.redemption && this.minAmount == rewardsDetails.minAmount && Intrinsics.areEqual(Float.valueOf(this.pointsPerOneUnit), Float.valueOf(rewardsDetails.pointsPerOneUnit));
    }

    public int hashCode() {
        // floatToIntBits keeps the hash consistent with the boxed float equality. The ints are
        // folded in the order points, redemption, minAmount.
        return (((((this.points * 31) + this.redemption) * 31) + this.minAmount) * 31) + Float.floatToIntBits(this.pointsPerOneUnit);
    }

    public String toString() {
        int points = this.points;
        int redemption = this.redemption;
        int minAmount = this.minAmount;
        float pointsPerOneUnit = this.pointsPerOneUnit;
        return "RewardsDetails(points=" + points + ", redemption=" + redemption + ", minAmount=" + minAmount + ", pointsPerOneUnit=" + pointsPerOneUnit + ")";
    }
}
