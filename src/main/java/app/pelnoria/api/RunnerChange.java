/*
 * Gson-mapped change record for one runner, keyed by program number and carrying a ScratchStatus
 * value, a change date string and a runner object.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a runner change data model.
 */

public final class RunnerChange {
    @SerializedName("programNumber")
    public String programNumber;
    @SerializedName("value")
    public ScratchStatus value;
    @SerializedName("changeDate")
    public String changeDate;
    @SerializedName("runner")
    public Runner2 runner;

    public final String getProgramNumber() {
        return this.programNumber;
    }

    public final Runner2 getRunner() {
        return this.runner;
    }
}
