/*
 * Gson model of a race's payouts. Win, place and show sit together in one PoolPayouts2, and
 * will-pays come as a list of PoolPayouts. The remaining pools arrive as PoolOddsEntry items, and
 * the runners are read as a RaceSchedule.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class RacePayouts {
	@SerializedName("nonWpsNonWillPays")
	public List<PoolOddsEntry> nonWpsNonWillPays;
	@SerializedName("runners")
	public RaceSchedule runners;
	@SerializedName("wps")
	public PoolPayouts2 wps;
	@SerializedName("willPays")
	public List<PoolPayouts> willPays;

	public final List<PoolOddsEntry> getNonWpsNonWillPays() {
		return nonWpsNonWillPays;
	}

	public final RaceSchedule getRunners() {
		return runners;
	}

	public final List<PoolPayouts> getWillPays() {
		return willPays;
	}

	public final PoolPayouts2 getWps() {
		return wps;
	}
}
