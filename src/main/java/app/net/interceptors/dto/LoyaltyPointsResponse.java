/*
 * Gson model for a loyalty balance split into available, earned, used, expired and locked counts,
 * copied one to one by DomainMappers.toLoyaltyPoints. Each count is a primitive int, so a key
 * missing from the JSON reads as 0.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class LoyaltyPointsResponse {
    @SerializedName("available")
    public int available;
    @SerializedName("earned")
    public int earned;
    @SerializedName("used")
    public int used;
    @SerializedName("expired")
    public int expired;
    @SerializedName("locked")
    public int locked;

    public int getAvailable() {
        return available;
    }

    public int getEarned() {
        return earned;
    }

    public int getExpired() {
        return expired;
    }

    public int getLocked() {
        return locked;
    }

    public int getUsed() {
        return used;
    }
}
