/*
 * Gson payload for one race's results, which ResultMapperKt.toRaceResult maps to the app's
 * RaceResult. It nests per-runner results, exotic bet results, scratched runners and pool123
 * standings as lists. It also holds a map of win, place and show post prices.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public final class RaceResult {
    @SerializedName("complete")
    public boolean complete;
    /**
     * toRaceResult iterates all four lists with no null check, so each must be present in the
     * JSON, even if it is empty.
     */
    @SerializedName("exoticBetsResults")
    public List<ExoticBetResult> exoticBetsResults;
    @SerializedName("numberOfRunners")
    public int numberOfRunners;
    @SerializedName("pool123Results")
    public List<PoolResult> pool123Results;
    @SerializedName("raceId")
    public int raceId;
    @SerializedName("raceNumber")
    public int raceNumber;
    @SerializedName("runnersResults")
    public List<RunnerResult> runnersResults;
    @SerializedName("scratchRunners")
    public List<ScratchRunner> scratchRunners;
    @SerializedName("showReplay")
    public boolean showReplay;
    /**
     * The map is keyed by bet type display name. toRaceResult looks up the WIN, PLACE and SHOW
     * names, and a missing key gives a null price.
     */
    @SerializedName("wpsPostPrices")
    public Map<String, BigDecimal> wpsPostPrices;

    public final List<ExoticBetResult> getExoticBetsResults() {
        return this.exoticBetsResults;
    }

    public final int getNumberOfRunners() {
        return this.numberOfRunners;
    }

    public final List<PoolResult> getPool123Results() {
        return this.pool123Results;
    }

    public final int getRaceId() {
        return this.raceId;
    }

    public final int getRaceNumber() {
        return this.raceNumber;
    }

    public final List<RunnerResult> getRunnersResults() {
        return this.runnersResults;
    }

    public final List<ScratchRunner> getScratchRunners() {
        return this.scratchRunners;
    }

    public final boolean isShowReplay() {
        return this.showReplay;
    }

    public final Map<String, BigDecimal> getWpsPostPrices() {
        return this.wpsPostPrices;
    }
}
