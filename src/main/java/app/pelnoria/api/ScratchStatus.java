package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a scratch status entry entity.
 */

public final class ScratchStatus {
    /**
     * Has no getters; it is read as RunnerChange.value. A missing flag reads as false.
     */
    @SerializedName("scratched")
    public boolean scratched;
    @SerializedName("scratchReason")
    public String scratchReason;
}
