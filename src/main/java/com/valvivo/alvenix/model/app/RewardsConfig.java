/*
 * Immutable single flag compared by value; two instances built with the same flag are equal and
 * interchangeable.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;

/**
 * Whether the rewards (loyalty points) feature is enabled.
 */
public final class RewardsConfig {
    private final boolean enabled;

    public RewardsConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardsConfig)) {
            return false;
        }
        RewardsConfig that = (RewardsConfig) other;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the flag, giving 31 + 1231 = 1262 for true and 31 + 1237 = 1268 for
        // false.
        return Objects.hash(enabled);
    }

    @Override
    public String toString() {
        return "RewardsConfig(enabled=" + enabled + ")";
    }
}
