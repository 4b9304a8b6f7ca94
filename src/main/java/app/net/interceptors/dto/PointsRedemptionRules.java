/*
 * Gson model for redemption rules; DomainMappers.toPointsRule copies the three ints and divides
 * points by redemption. Missing keys read as 0.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class PointsRedemptionRules {
    @SerializedName("points")
    public int points;
    @SerializedName("redemption")
    public int redemption;
    @SerializedName("minAmount")
    public int minAmount;

    public int getMinAmount() {
        return minAmount;
    }

    public int getPoints() {
        return points;
    }

    public int getRedemption() {
        return redemption;
    }
}
