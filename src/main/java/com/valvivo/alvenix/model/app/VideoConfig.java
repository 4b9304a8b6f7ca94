/*
 * Immutable holder of one flag for live race video, set once in the constructor. equals, hashCode
 * and toString are all based on that one flag, so two instances are equal exactly when their flags
 * match.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;

/**
 * Whether live race video is enabled.
 */
public final class VideoConfig {
    private final boolean liveVideoEnabled;

    public VideoConfig(boolean liveVideoEnabled) {
        this.liveVideoEnabled = liveVideoEnabled;
    }

    public boolean getLiveVideoEnabled() {
        return liveVideoEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(other instanceof VideoConfig)) {
            return false;
        }
        VideoConfig that = (VideoConfig) other;
        return liveVideoEnabled == that.liveVideoEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(liveVideoEnabled);
    }

    @Override
    public String toString() {
        return "VideoConfig(liveVideoEnabled=" + liveVideoEnabled + ")";
    }
}
