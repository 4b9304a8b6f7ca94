/*
 * Gson model of one race meeting and its races. nextRaceId is a primitive and becomes 0 when the
 * key is missing. nextOpenRaceId is boxed, so it stays null when the key is missing.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class RaceMeeting {
	@SerializedName("id")
	public int id;
	@SerializedName("name")
	public String name;
	@SerializedName("nextRaceId")
	public int nextRaceId;
	@SerializedName("nextOpenRaceId")
	public Integer nextOpenRaceId;
	@SerializedName("races")
	public List<Race> races;

	public final int getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final List<Race> getRaces() {
		List list = races;
		return list;
	}

	public final Integer getNextOpenRaceId() {
		return nextOpenRaceId;
	}

	public final int getNextRaceId() {
		return nextRaceId;
	}
}
