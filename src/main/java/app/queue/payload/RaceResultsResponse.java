/*
 * Gson wrapper for a batch of race results under the key results; each element maps through
 * toRaceResult.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RaceResultsResponse {
    @SerializedName("results")
    public List<RaceResult> results;

    public final List<RaceResult> getResults() {
        return this.results;
    }
}
