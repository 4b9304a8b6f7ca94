/*
 * Rewards section; enabled reads false when absent and becomes RewardsConfig's only value.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class RewardsToggle {
    @SerializedName("enabled")
    public boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }
}
