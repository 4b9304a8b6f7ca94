/*
 * Receives one bet's race, selection, track, bet type and error message from JSON; only the error
 * message has a getter.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;

public final class Bet {

    @SerializedName(value = "errorMessage")
    public String errorMessage;

    @SerializedName(value = "race")
    public RaceRef race;

    @SerializedName(value = "selection")
    public String selection;

    @SerializedName(value = "track")
    public TrackRef track;

    @SerializedName(value = "betType")
    public BetType betType;

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
