/*
 * Gson envelope whose points key holds the loyalty balance; null when the key is absent.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class PointsWrapperResponse {
    @SerializedName("points")
    public LoyaltyPointsResponse points;

    public LoyaltyPointsResponse getPoints() {
        return points;
    }
}
