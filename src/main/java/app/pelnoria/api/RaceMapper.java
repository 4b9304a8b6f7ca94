/*
 * Converts the Gson race model into the app's race model, mostly copying fields across one by one.
 * The caller supplies the minutes to post and the id of the selected race, if any. Status, minutes
 * to post and marker color are converted into app model types.
 */
package app.pelnoria.api;

import app.racing.model.MarkerColor;
import app.racing.model.Mtp;
import app.racing.model.PoolStatus;
import java.math.BigDecimal;
import java.util.List;
import org.threeten.bp.LocalDate;

public final class RaceMapper {

	/**
	 * Throws when the race is null; selectedRaceId may be null, which means no race is selected.
	 */
	public static final app.racing.model.Race toRace(Race $this$toRace, Integer selectedRaceId, int minutesToPost) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toRace, "<this>");
		int id = $this$toRace.getId();
		int number = $this$toRace.getNumber();
		String type2 = $this$toRace.getType();
		PoolStatus status = PoolStatus.valueOf($this$toRace.getStatus());
		Mtp fromValue = Mtp.Companion.fromValue(minutesToPost);
		BigDecimal purse = $this$toRace.getPurse();
		String distance = $this$toRace.getDistance();
		String surface = $this$toRace.getSurface();
		LocalDate date = $this$toRace.getDate();
		String description = $this$toRace.getDescription();
		// The marker color is derived from the same minutesToPost value that feeds Mtp above.
		MarkerColor fromValue3 = MarkerColor.Companion.fromRank(minutesToPost);
		List betTypeCodes = kotlin.collections.CollectionsKt.toList(($this$toRace.getBetTypeCodes()));
		boolean hasResults = $this$toRace.getHasResults();
		boolean hasOdds = $this$toRace.getHasOdds();
		int raceId = $this$toRace.getId();
		// A race is selected only when its id equals the given selected race id.
		boolean isSelected = (selectedRaceId == null || raceId != selectedRaceId.intValue()) ? false : true;
		return new app.racing.model.Race(id, number, type2, status, fromValue, purse, distance, surface, date, description, fromValue3, betTypeCodes, hasResults, hasOdds, isSelected);
	}
}
