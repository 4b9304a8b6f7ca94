/*
 * Gson wrapper for a card's runners; getRunners returns the deserialized list itself, which is
 * null when the JSON has no "runners" key.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents wrapper for runners detail API.
 */

public final class RaceCardRunners {
    /**
     * The id is deserialized but has no getter; only runners is read.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("runners")
    public List<Runner> runners;

    public final List<Runner> getRunners() {
        return this.runners;
    }
}
