/*
 * Gson model of one race as the API sends it, which RaceMapper.toRace reads through its getters to
 * build the app's own race model. Gson fills the public fields by their serialized names. A key
 * missing from the JSON leaves its object field null, and a missing primitive stays 0 or false.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.List;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class Race {
	@SerializedName("id")
	public int id;
	@SerializedName("number")
	public int number;
	@SerializedName("type")
	public String type;
	/**
	 * RaceMapper passes this to PoolStatus.valueOf, so it must exactly match a PoolStatus constant
	 * name; any other text or null makes the mapping throw.
	 */
	@SerializedName("status")
	public String status;
	@SerializedName("purse")
	public BigDecimal purse;
	@SerializedName("distance")
	public String distance;
	@SerializedName("surface")
	public String surface;
	@SerializedName("date")
	public LocalDate date;
	@SerializedName("description")
	public String description;
	/**
	 * Not read by RaceMapper, which takes the minutes to post from its caller instead.
	 */
	@SerializedName("postTime")
	public ZonedDateTime postTime;
	@SerializedName("hasResults")
	public boolean hasResults;
	@SerializedName("hasOdds")
	public boolean hasOdds;
	/**
	 * RaceMapper copies this list with Kotlin's toList, so the app model does not hold this
	 * object's list.
	 */
	@SerializedName("betTypeCodes")
	public List<String> betTypeCodes;

	public final List<String> getBetTypeCodes() {
		return betTypeCodes;
	}

	public final LocalDate getDate() {
		return date;
	}

	public final String getDescription() {
		return description;
	}

	public final String getDistance() {
		return distance;
	}

	public final boolean getHasOdds() {
		return hasOdds;
	}

	public final boolean getHasResults() {
		return hasResults;
	}

	public final int getId() {
		return id;
	}

	public final int getNumber() {
		return number;
	}

	public final ZonedDateTime getPostTime() {
		return postTime;
	}

	public final BigDecimal getPurse() {
		return purse;
	}

	public final String getStatus() {
		return status;
	}

	public final String getSurface() {
		return surface;
	}

	public final String getType() {
		return type;
	}

}
