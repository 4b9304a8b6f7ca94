package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a runner odds data model
 * based on morning line odds and current.
 */

public final class OddsLine {
    @SerializedName("morningLine")
    public String morningLine;
    /**
     * Not read by toRunnerModel; only morningLine and current reach Odds.from, still as text.
     */
    @SerializedName("tenMinutesToPost")
    public String tenMinutesToPost;
    @SerializedName("current")
    public String current;

    public final String getCurrent() {
        return this.current;
    }

    public final String getMorningLine() {
        return this.morningLine;
    }
}
