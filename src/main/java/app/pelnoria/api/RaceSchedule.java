/*
 * Gson-mapped starters of the current and next race; DomainMapperKt.toOddsBoards maps each list in
 * order and throws if either is null.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents wrapper for next and current race schedule.
 */

public final class RaceSchedule {
    @SerializedName("currentRace")
    public List<Starter> currentRace;
    @SerializedName("nextRace")
    public List<Starter> nextRace;

    public final List<Starter> getCurrentRace() {
        return this.currentRace;
    }

    public final List<Starter> getNextRace() {
        return this.nextRace;
    }
}
