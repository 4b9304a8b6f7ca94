/*
 * A race card with a name, a completed flag that defaults to false, and its next race, which is
 * null when the key is absent.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class RaceCard {
    @SerializedName("completed")
    public boolean completed;
    @SerializedName("name")
    public String name;
    @SerializedName("nextRace")
    public RaceInfo nextRace;

    public final boolean getCompleted() {
        return this.completed;
    }

    public final String getName() {
        return this.name;
    }

    public final RaceInfo getNextRace() {
        return this.nextRace;
    }
}
