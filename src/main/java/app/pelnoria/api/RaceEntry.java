/*
 * Gson model of one entry in a race, pairing its id and number with the RaceChanges recorded for
 * it.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

public final class RaceEntry {
	@SerializedName("id")
	public int id;
	@SerializedName("number")
	public int number;
	/**
	 * Null when the JSON has no changes key.
	 */
	@SerializedName("changes")
	public RaceChanges changes;

	public final RaceChanges getChanges() {
		return changes;
	}

	public final int getId() {
		return id;
	}

	public final int getNumber() {
		return number;
	}
}
