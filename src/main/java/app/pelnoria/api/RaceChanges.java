/*
 * Gson model of the changes announced for a race entry, grouped into one list per kind of change.
 * Each list holds ProgramValue items typed by the value they carry: Integer for weight and
 * blinkers, and String for the other kinds. Scratches use RunnerChange items instead. A kind with
 * no changes may be absent from the JSON, and then its list is null rather than empty, so callers
 * should check for null before iterating.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class RaceChanges {
	@SerializedName("rider")
	public List<ProgramValue<String>> rider;
	@SerializedName("weight")
	public List<ProgramValue<Integer>> weight;
	@SerializedName("blinkers")
	public List<ProgramValue<Integer>> blinkers;
	@SerializedName("medication")
	public List<ProgramValue<String>> medication;
	@SerializedName("sex")
	public List<ProgramValue<String>> sex;
	@SerializedName("nasalStrip")
	public List<ProgramValue<String>> nasalStrip;
	@SerializedName("frontShoes")
	public List<ProgramValue<String>> frontShoes;
	@SerializedName("rearShoes")
	public List<ProgramValue<String>> rearShoes;
	@SerializedName("general")
	public List<ProgramValue<String>> general;
	@SerializedName("scratched")
	public List<RunnerChange> scratched;

	public final List<ProgramValue<Integer>> getBlinkers() {
		return blinkers;
	}

	public final List<ProgramValue<String>> getFrontShoes() {
		return frontShoes;
	}

	public final List<ProgramValue<String>> getGeneral() {
		List list = general;
		return list;
	}

	public final List<ProgramValue<String>> getMedication() {
		return medication;
	}

	public final List<ProgramValue<String>> getNasalStrip() {
		return nasalStrip;
	}

	public final List<ProgramValue<String>> getRearShoes() {
		List list = rearShoes;
		return list;
	}

	public final List<ProgramValue<String>> getRider() {
		return rider;
	}

	public final List<RunnerChange> getScratched() {
		return scratched;
	}

	public final List<ProgramValue<String>> getSex() {
		return sex;
	}

	public final List<ProgramValue<Integer>> getWeight() {
		return weight;
	}

}
