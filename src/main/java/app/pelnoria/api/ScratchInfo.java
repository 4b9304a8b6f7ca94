/*
 * Gson-mapped scratch flag and reason; toRunnerModel reads only the flag, which defaults to false
 * when its key is missing.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a scratch status entry entity.
 */

public final class ScratchInfo {
    @SerializedName("scratched")
    public boolean scratched;
    @SerializedName("scratchReason")
    public String scratchReason;

    public final boolean isScratched() {
        return this.scratched;
    }
}
